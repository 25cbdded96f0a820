package unnamed;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under the name the EventBus subscribers implement.
 */
public interface EventConsumer<T> extends Consumer<T> {
}
