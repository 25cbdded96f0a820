package me.goldze.mvvmhabit.http.lifecycle;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Iterator;
import java.util.Map;

import unnamed.UiThreadHelper;

/**
 * Observable holder that delivers either a value or an error to observers on the main thread, each
 * observer at most once per version.
 */
public class MutableResponseLiveData<T> {

    /**
     * Sentinel that tells "never set" apart from a real null value.
     */
    static final Object NOT_SET = new Object();
    volatile protected Throwable error;

    /**
     * Use this object as a lock when posting values to the Main thread.
     */
    final Object lock = new Object();
    /**
     * Observers start at -1, so with the value constructor (version 0) a new observer receives the
     * initial value, while the no-arg constructor (version -1) dispatches nothing until the first
     * set.
     */
    private static final int START_VERSION = -1;


    // how many observers are in active state
    int activeCount = 0;
    @SuppressWarnings("WeakerAccess") /* synthetic access */
    volatile Object pendingValue = NOT_SET;

    @SuppressWarnings("WeakerAccess") /* synthetic access */
    volatile Throwable pendingError = null;



    /**
     * Resetting pendingValue to NOT_SET under the lock lets the next postValue schedule a new
     * task.
     */
    @SuppressWarnings("unchecked")
    private final Runnable postValueRunnable = new Runnable() {
        @Override
        public void run() {
            Object newValue;
            synchronized (lock) {
                newValue = pendingValue;
                pendingValue = NOT_SET;
            }
            //noinspection unchecked
            setValue((T) newValue);
        }
    };

    /**
     * A null pendingError means no error task is queued.
     */
    private final Runnable postErrorRunnable = new Runnable() {
        @Override
        public void run() {
            Throwable newError;
            synchronized (lock) {
                newError = pendingError;
                pendingError = null;
            }
            setError(newError);
        }
    };

    private ObserverMap<ResponseObserver<? super T>, MutableResponseLiveData<T>.ObserverWrapper> observers =
            new ObserverMap<>();

    protected void onActive() {

    }

    protected void onInactive() {

    }


    private class AlwaysActiveObserver extends MutableResponseLiveData<T>.ObserverWrapper {
        AlwaysActiveObserver(ResponseObserver<? super T> observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }

    private volatile Object data;
    private int version;

    public MutableResponseLiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    public MutableResponseLiveData() {
        data = NOT_SET;
        version = START_VERSION;
    }

    private void considerNotify(ObserverWrapper observer) {
        if (!observer.active) {
            return;
        }
        // Check latest state b4 dispatch. Maybe it changed state but we didn't get the event yet.
        //
        // we still first check observer.active to keep it as the entrance for events. So even if
        // the observer moved to an active state, if we've not received that event, we better not
        // notify for a more predictable notification order.
        if (!observer.shouldBeActive()) {
            observer.setActive(false);
            return;
        }
        // Stops an observer from getting the same version again when it becomes active once more.
        if (observer.lastVersion >= version) {
            return;
        }
        observer.lastVersion = version;
        // An error goes to onError alone; setValue clears it, so a later value reaches onChanged.
        if (error == null) {
            //noinspection unchecked
            observer.observer.onChanged((T) data);
        } else {
            observer.observer.onError(error);
        }
    }

    private boolean dispatchingValue;
    private boolean dispatchInvalidated;

    /**
     * A nested call only marks the dispatch invalid; the outer loop then restarts so every
     * observer sees the latest version. A non-null initiator notifies just that observer.
     */
    void dispatchingValue(ObserverWrapper initiator) {
        if (dispatchingValue) {
            dispatchInvalidated = true;
            return;
        }
        dispatchingValue = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Iterator<Map.Entry<ResponseObserver<? super T>, MutableResponseLiveData<T>.ObserverWrapper>> iterator =
                     observers.iteratorWithAdditions(); iterator.hasNext(); ) {
                    considerNotify(iterator.next().getValue());
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatchingValue = false;
    }

    public void setError(Throwable throwable) {
        assertMainThread("setError");
        // The version is bumped before dispatch so every observer's lastVersion is now behind.
        version++;
        error = throwable;
        dispatchingValue(null);
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     * <p>
     * This method must be called from the main thread. If you need set a value from a background
     * thread, you can use {@link #postValue(Object)}
     *
     * @param value The new value
     */
    public void setValue(T value) {
        assertMainThread("setValue");
        version++;
        error = null;
        data = value;
        dispatchingValue(null);
    }

    public void postError(final Throwable throwable) {
        boolean postTask;
        synchronized (lock) {
            // Only the first post of a burst queues a task; later ones just overwrite the pending
            // error, and the task delivers the latest.
            postTask = pendingError == null;
            pendingError = throwable;
        }
        if (!postTask) {
            return;
        }
        UiThreadHelper.getInstance().runOnUiThread(postErrorRunnable);
    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * <pre class="prettyprint">
     * liveData.postValue("a");
     * liveData.setValue("b");
     * </pre>
     * The value "b" would be set at first and later the main thread would override
     * the value with "a".
     * <p>
     * If you called this method multiple times before a main thread executed a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    public void postValue(T value) {
        boolean postTask;
        synchronized (lock) {
            // Same coalescing as postError: e.g. postValue(1), postValue(2) before the task runs
            // delivers only 2.
            postTask = pendingValue == NOT_SET;
            pendingValue = value;
        }
        if (!postTask) {
            return;
        }
        UiThreadHelper.getInstance().runOnUiThread(postValueRunnable);
    }


    /**
     * Returns the current value.
     * Note that calling this method on a background thread does not guarantee that the latest
     * value set will be received.
     *
     * @return the current value
     */
    @SuppressWarnings("unchecked")
    public T getValue() {
        // The volatile field is read once so the check and the return see the same value.
        Object data = this.data;
        if (data != NOT_SET) {
            return (T) data;
        }
        return null;
    }

    private void assertMainThread(String methodName) {
        if (!isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
                    + " thread");
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    public boolean hasObservers() {
        return observers.size() > 0;
    }

    public void observe(LifecycleOwner owner,
                        ResponseObserver<? super T> observer) {
        assertMainThread("observe");
        // An owner that is already destroyed is ignored.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // ignore
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        // Registering the same observer again with the same owner does nothing; with a different
        // owner it throws.
        MutableResponseLiveData<T>.ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer"
                    + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(ResponseObserver<? super T> observer) {
        assertMainThread("observeForever");
        //noinspection ConstantConditions
        MutableResponseLiveData<T>.AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        MutableResponseLiveData<T>.ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
        if (existing != null) {
            return;
        }
        // Becomes active at once, which dispatches the current value if one was ever set.
        wrapper.setActive(true);
    }


    /**
     * Removes the given observer from the observers list.
     *
     * @param observer The Observer to receive events.
     */
    public void removeObserver(final ResponseObserver<? super T> observer) {
        assertMainThread("removeObserver");
        MutableResponseLiveData<T>.ObserverWrapper removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        // Deactivating after removal keeps activeCount right and may trigger onInactive.
        removed.detach();
        removed.setActive(false);
    }


    /**
     * Removes all observers that are tied to the given {@link LifecycleOwner}.
     *
     * @param owner The {@code LifecycleOwner} scope for the observers to be removed.
     */
    @SuppressWarnings("WeakerAccess")
    public void removeObservers(final LifecycleOwner owner) {
        assertMainThread("removeObservers");
        for (Map.Entry<ResponseObserver<? super T>, MutableResponseLiveData<T>.ObserverWrapper> entry : observers) {
            if (entry.getValue().isAttachedTo(owner)) {
                removeObserver(entry.getKey());
            }
        }
    }


    class LifecycleBoundObserver  extends MutableResponseLiveData<T>.ObserverWrapper implements LifecycleEventObserver {

        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, ResponseObserver<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            // Active only while the owner is STARTED or RESUMED.
            return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source,
                                   Lifecycle.Event event) {
            // Removes itself once the owner is destroyed, so no observer outlives its lifecycle.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(shouldBeActive());
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }

    }

    private abstract class ObserverWrapper {
        final ResponseObserver<? super T> observer;

        int lastVersion = START_VERSION;

        ObserverWrapper(ResponseObserver<? super T> observer) {
            this.observer = observer;
        }
        // active状态是让onActive和onInActive有前因后果的
        boolean active;

        abstract boolean shouldBeActive();

        // 判断是否绑定到某个LifecycleOwner
        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detach() {
        }

        // 真正使观察者active的方法
        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            // Read before the count changes, so the 0 to 1 transition can be detected.
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                dispatchingValue(this);
            }
        }
    }


}
