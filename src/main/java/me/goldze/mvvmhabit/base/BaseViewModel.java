/*
 * A base view model that holds the model passed in by subclasses, a weak link to the owning
 * screen, and lazily created UI events. Screens call injectLifecycleProvider after creating it.
 * Subclasses use getLifecycleProvider to observe data and getActivity for calls that need the
 * activity. showDialog, dismissDialog and finish post one-shot events that the base screens
 * observe.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the screens' view models. It holds the model (the module's repository), the screen that
 * owns it, and the UI events that the base screens act on.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    /**
     * Null when the one-argument constructor is used.
     */
    protected M model;
    private UIChangeLiveData uc;
    /**
     * Weak because the view model can outlive the screen, for example across rotation, so it does
     * not keep a destroyed screen alive.
     */
    private WeakReference<LifecycleOwner> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Called by the base activity or fragment that owns this view model.
     */
    public void injectLifecycleProvider(LifecycleOwner owner) {
        this.lifecycle = new WeakReference<>(owner);
    }

    public LifecycleOwner getLifecycleProvider() {
        // Null before injectLifecycleProvider is called, or once the owner has been collected.
        return lifecycle == null ? null : lifecycle.get();
    }

    /**
     * The activity of the owning screen: the activity itself, or the fragment's activity.
     */
    public FragmentActivity getActivity() {
        LifecycleOwner owner = getLifecycleProvider();
        if (owner instanceof FragmentActivity) {
            return (FragmentActivity) owner;
        }
        if (owner instanceof Fragment) {
            // A fragment's activity is null while the fragment is detached.
            return ((Fragment) owner).getActivity();
        }
        return null;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        // call() posts, so the dialog event reaches the screen on the main thread on a later turn,
        // not inside this call.
        getUC().getShowDialogEvent().call();
    }

    public void dismissDialog() {
        getUC().getDismissDialogEvent().call();
    }

    public void finish() {
        getUC().getFinishEvent().call();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * The events a view model sends to its screen.
     */
    public static final class UIChangeLiveData {
        private final SingleEvent<Void> showDialogEvent = new SingleEvent<>();
        private final SingleEvent<Void> dismissDialogEvent = new SingleEvent<>();
        private final SingleEvent<Void> finishEvent = new SingleEvent<>();
        private final SingleEvent<Void> refreshFinishEvent = new SingleEvent<>();
        private final SingleEvent<Boolean> loadMoreFinishEvent = new SingleEvent<>();

        public SingleEvent<Void> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleEvent<Void> getRefreshFinishEvent() {
            return refreshFinishEvent;
        }

        public SingleEvent<Boolean> getLoadMoreFinishEvent() {
            return loadMoreFinishEvent;
        }
    }

    /**
     * A live data whose each value reaches its observer once.
     */
    public static class SingleEvent<T> extends MutableLiveData<T> {
        /**
         * One flag serves all observers: the first observer notified clears it, so with several
         * observers only one of them gets each value.
         */
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // setValue sets the flag; the observer runs and clears it. When the screen
                    // restarts, LiveData redelivers the same value, finds the flag false and drops
                    // it, so a dialog is not shown again.
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void setValue(T value) {
            // The flag is set before super.setValue because that call notifies active observers at
            // once.
            pending.set(true);
            super.setValue(value);
        }

        public void call() {
            // postValue works from any thread and later calls setValue on the main thread, which
            // sets the flag; several calls made before that runs collapse into one delivery.
            postValue(null);
        }
    }
}
