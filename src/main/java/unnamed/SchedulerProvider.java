/*
 * Gives the Android main-thread scheduler from RxAndroid.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main-thread scheduler.
 */
public class SchedulerProvider {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
