package unnamed;

import android.content.Context;

/**
 * The application context, once HostApplication has started the mvvmhabit module.
 */
public class ContextUtils {

    public static Context getContext() {
        return me.goldze.mvvmhabit.MvvmHabit.getContext();
    }
}
