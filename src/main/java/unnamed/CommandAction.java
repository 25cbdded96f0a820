package unnamed;

/**
 * BindingAction under the name some view models use.
 */
public interface CommandAction extends BindingAction {
}
