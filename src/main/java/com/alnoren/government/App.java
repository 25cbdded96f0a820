/*
 * Application subclass whose onCreate runs the host base setup and then registers eight feature
 * component classes, by fully-qualified name, with the ServiceFacade singleton. It also overrides
 * a HostApplication hook to name SplashActivity as the activity to restart into after a crash.
 */
package com.alnoren.government;

import android.app.Activity;

import com.galvirio.nft.common.app.HostApplication;
import com.alnoren.government.account.AccountModule;
import com.alnoren.government.collections.CollectionsLifecycle;
import com.alnoren.government.equity.EquityLifecycle;
import com.alnoren.government.home.HomeAppLifecycle;
import com.alnoren.government.main.AppLifecycleObserver;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.merchant.YfmServiceManager;
import com.alnoren.government.mine.MineComponentLifecycle;
import com.alnoren.government.token.TokenAppInitializer;

import unnamed.ServiceFacade;

public class App extends HostApplication {

    /**
     * Each component is passed as a class-name string built from its class literal, so renaming a
     * class keeps the registration in step. Calls run in the listed order.
     */
    private void registerComponents() {
        ServiceFacade.getInstance().registerComponent(this, HomeAppLifecycle.class.getName());
        ServiceFacade.getInstance().registerComponent(this, AccountModule.class.getName());
        ServiceFacade.getInstance().registerComponent(this, CollectionsLifecycle.class.getName());
        ServiceFacade.getInstance().registerComponent(this, MineComponentLifecycle.class.getName());
        ServiceFacade.getInstance().registerComponent(this, TokenAppInitializer.class.getName());
        ServiceFacade.getInstance().registerComponent(this, AppLifecycleObserver.class.getName());
        ServiceFacade.getInstance().registerComponent(this, EquityLifecycle.class.getName());
        ServiceFacade.getInstance().registerComponent(this, YfmServiceManager.class.getName());
    }

    @Override
    public void onCreate() {
        // The base class setup runs before any component is registered.
        super.onCreate();
        registerComponents();
    }

    @Override
    public Class<? extends Activity> getCrashRestartActivity() {
        // Supplies the activity class that the HostApplication crash-restart hook asks for.
        return SplashActivity.class;
    }
}
