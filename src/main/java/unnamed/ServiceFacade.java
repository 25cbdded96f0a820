/*
 * Process-wide entry point that forwards service registration, lookup and removal, component
 * registration and a routing-failure listener to a ServiceManager. The holder class creates the
 * instance on the first getInstance, starting with ServiceModeManager. Before each forwarded call,
 * getServiceInterface asks the current manager whether to switch. The application context is
 * available only after registerComponent has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ServiceFacade {
    private Context context;
    private ServiceManager service;

    public static ServiceFacade getInstance() {
        return SingletonHolder.instance;
    }

    // the implementation is chosen anew on every call, depending on the current one
    private ServiceManager getServiceInterface() {
        // True installs ServiceModeManager and false installs RouterModeManager, so the current
        // manager's answer decides which one serves this call.
        if (service.isNeedSwitchPattern()) {
            setService(1);
        } else {
            setService(2);
        }
        return service;
    }

    private void setService(int servicePattern) {
        if (servicePattern == 1) {
            service = ServiceModeManager.getInstance();
        } else {
            service = RouterModeManager.getInstance();
        }
    }

    private ServiceFacade() {
        setService(1);
    }

    public void addService(Class clazz, Object service) {
        getServiceInterface().addService(clazz, service);
    }

    public Context getContext() {
        return context;
    }

    public <T> T getService(Class<T> clazz) {
        return getServiceInterface().getService(clazz);
    }

    public void registerComponent(Application application, String componentName) {
        context = application;
        getServiceInterface().registerComponent(application, componentName);
    }

    public void removeService(Class clazz) {
        getServiceInterface().removeService(clazz);
    }

    public void setOnArouterFaildCallbackListener(OnArouterFaildCallbackListener arouterCallbackListener) {
        getServiceInterface().setOnArouterFaildCallbackListener(arouterCallbackListener);
    }

    public void unregisterComponent(String componentName) {
        getServiceInterface().unregisterComponent(componentName);
    }

    private static class SingletonHolder {
        /**
         * Class initialization of this holder creates the single instance on first access, which
         * the JVM performs once.
         */
        private static ServiceFacade instance = new ServiceFacade();
    }
}
