package unnamed;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The app's handle on ARouter. On first use it registers the route tables that arouter-compiler
 * generated (ARouter's own and the app's, module "app") and initialises ARouter; its Gradle plugin
 * would register them the same way, through LogisticsCenter.register.
 */
public class RouterManager {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] ROUTE_TABLES = {
            ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi",
            ROUTES + "Root$$app", ROUTES + "Providers$$app", ROUTES + "Interceptors$$app"};

    private static RouterManager instance;

    protected RouterManager() {
    }

    public static synchronized RouterManager getInstance() {
        if (instance == null) {
            init((Application) me.goldze.mvvmhabit.MvvmHabit.getContext());
            instance = new RouterManager();
        }
        return instance;
    }

    private static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("RouterManager", "route tables not registered", e);
        }
        ARouter.init(application);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
