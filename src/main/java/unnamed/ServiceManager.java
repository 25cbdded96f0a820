package unnamed;

import android.app.Application;

/**
 * A registry of the app's module components and of the services they offer each other.
 */
public interface ServiceManager {
    void addService(Class clazz, Object service);

    <T> T getService(Class<T> clazz);

    void removeService(Class clazz);

    void registerComponent(Application application, String componentName);

    void unregisterComponent(String componentName);

    void setOnArouterFaildCallbackListener(OnArouterFaildCallbackListener listener);

    /**
     * Whether the facade should use the service-mode manager for its next call.
     */
    boolean isNeedSwitchPattern();
}
