package unnamed;

/**
 * What a BindingCommand runs when it takes no value.
 */
public interface BindingAction {
    void call();
}
