/*
 * Keeps subscriptions in one static CompositeDisposable shared across the whole process; both add
 * and remove quietly ignore null.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * App-wide holder of event-bus subscriptions; removing one disposes it.
 */
public class DisposableManager {
    /**
     * Nothing here clears or disposes the composite itself, so an entry stays held until remove is
     * called for it.
     */
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.remove(disposable);
        }
    }
}
