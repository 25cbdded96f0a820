package unnamed;

import android.app.Application;

/**
 * A module's hooks into the application's life, registered by class name with ServiceFacade.
 */
public interface AppLifecycleCallback {
    void onCreate(Application application);

    void onStop();
}
