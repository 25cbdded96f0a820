/*
 * Looks up a service first through ServiceModeManager and then through ARouter navigation. If both
 * fail, it reports the class name with a null second argument to faildListener, when one is set.
 */
package unnamed;

/**
 * ServiceModeManager that also finds services that ARouter provides (IProvider routes).
 */
public class RouterModeManager extends ServiceModeManager {
    /**
     * Created eagerly, so getInstance always returns the same object.
     */
    private static final RouterModeManager INSTANCE = new RouterModeManager();

    public static RouterModeManager getInstance() {
        return INSTANCE;
    }

    @Override
    public <T> T getService(Class<T> clazz) {
        T service = super.getService(clazz);
        if (service == null) {
            // Falls back to ARouter, which initialises RouterManager on first use.
            service = RouterManager.getInstance().navigation(clazz);
        }
        if (service == null && faildListener != null) {
            faildListener.onFaild(clazz.getName(), null);
        }
        return service;
    }

    @Override
    public boolean isNeedSwitchPattern() {
        return false;
    }
}
