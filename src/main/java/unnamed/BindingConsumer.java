package unnamed;

/**
 * What a BindingCommand runs with the value it is given.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
