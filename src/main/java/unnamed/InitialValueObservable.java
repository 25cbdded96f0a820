package unnamed;

/**
 * An {@link io.reactivex.Observable} that emits an initial value to each observer right after
 * subscribing it to the source of new values.
 */
public abstract class InitialValueObservable<T> extends io.reactivex.Observable<T> {

    /**
     * Returns an observable that subscribes to the source of new values without emitting the
     * initial value.
     */
    public final io.reactivex.Observable<T> skipInitialValue() {
        return new SkipInitialObservable();
    }

    /**
     * The source is subscribed first, so the observer gets onSubscribe before the initial value.
     * Anything the source emits synchronously arrives before it.
     */
    @Override protected final void subscribeActual(io.reactivex.Observer<? super T> observer) {
        subscribeSource(observer);
        observer.onNext(produceInitialValue());
    }

    /**
     * Subscribes the observer to the source of new values. This method does not emit the
     * {@linkplain #produceInitialValue initial value}; {@link #subscribeActual(io.reactivex.Observer)}
     * emits it after this method returns.
     */
    protected abstract void subscribeSource(io.reactivex.Observer<? super T> observer);

    /**
     * Returns the value emitted to each observer by {@link #subscribeActual(io.reactivex.Observer)}.
     */
    protected abstract T produceInitialValue();

    /**
     * This shares subscribeSource with the outer observable but never calls produceInitialValue,
     * so each observer sees only later values.
     */
    private final class SkipInitialObservable extends io.reactivex.Observable<T> {
        @Override protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
            subscribeSource(observer);
        }
    }
}
