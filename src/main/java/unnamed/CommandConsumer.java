package unnamed;

/**
 * BindingConsumer under the name some view models use.
 */
public interface CommandConsumer<T> extends BindingConsumer<T> {
}
