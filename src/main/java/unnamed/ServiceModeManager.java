/*
 * Keeps one shared registry: services sit in a map keyed by class, and components are created by
 * reflection from a class name, kept in registration order and started with onCreate.
 * unregisterComponent removes a component and calls its onStop, so only a registered component is
 * ever stopped. Reflection failures go to the listener set through
 * setOnArouterFaildCallbackListener, so it must be set before registerComponent to receive them.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps services in a map and starts each component by creating its class and calling its
 * AppLifecycleCallback.onCreate.
 */
public class ServiceModeManager implements ServiceManager {
    private static final ServiceModeManager INSTANCE = new ServiceModeManager();
    protected final Map<Class, Object> services = new HashMap<>();
    protected final Map<String, AppLifecycleCallback> components = new LinkedHashMap<>();
    protected OnArouterFaildCallbackListener faildListener;

    public static ServiceModeManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addService(Class clazz, Object service) {
        services.put(clazz, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        return (T) services.get(clazz);
    }

    @Override
    public void removeService(Class clazz) {
        services.remove(clazz);
    }

    @Override
    public void registerComponent(Application application, String componentName) {
        // A name that is already registered is skipped, so onCreate runs at most once per name
        // until that name is unregistered.
        if (components.containsKey(componentName)) {
            return;
        }
        try {
            Object component = Class.forName(componentName).getConstructor().newInstance();
            // A class that is not an AppLifecycleCallback is created but neither kept nor started,
            // and no error is reported for it.
            if (component instanceof AppLifecycleCallback) {
                components.put(componentName, (AppLifecycleCallback) component);
                ((AppLifecycleCallback) component).onCreate(application);
            }
        } catch (ReflectiveOperationException e) {
            if (faildListener != null) {
                faildListener.onFaild(componentName, e);
            }
        }
    }

    @Override
    public void unregisterComponent(String componentName) {
        AppLifecycleCallback component = components.remove(componentName);
        if (component != null) {
            component.onStop();
        }
    }

    @Override
    public void setOnArouterFaildCallbackListener(OnArouterFaildCallbackListener listener) {
        faildListener = listener;
    }

    @Override
    public boolean isNeedSwitchPattern() {
        return true;
    }
}
