/*
 * Application entry point that sets app-wide defaults and starts libraries. The static block runs
 * once when the class loads, before onCreate. It sets the default pull-to-refresh header and
 * footer used by SmartRefreshLayout and a global fastjson serializer for Long values. onCreate
 * then works in the main process only: it records the instance returned by instance(), then starts
 * the sharing module, the UI thread helper, MvvmHabit and the X5 web core, in that order.
 */
package com.galvirio.nft.common.app;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.serializer.SerializeConfig;
import com.blankj.utilcode.util.ProcessUtils;
import com.alnoren.share.ShareInitializer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import me.goldze.mvvmhabit.MvvmHabit;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BigDecimalIntegerSerializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UiThreadHelper;

public class HostApplication extends BaseApplication {

    static {
        //全局设置统一的头部刷新为
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context).setAccentColorId(android.R.color.white);
            }
        });
        //全局设置统一的尾部刷新为
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20).setAccentColorId(android.R.color.white);
            }

        });
        // Registers BigDecimalIntegerSerializer for Long in fastjson's global config, so JSON
        // written with that config encodes Long values through it.
        SerializeConfig.getGlobalInstance().put(Long.class, new BigDecimalIntegerSerializer());
    }

    private void initWeb() {
        // Both init callbacks are empty, so the outcome of the X5 load is not acted on.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean loaded) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        });
    }

    /**
     * Returns null before onCreate and in non-main processes, because appInstance is set only
     * inside the main-process branch.
     */
    public static HostApplication instance() {
        return appInstance;
    }

    private static HostApplication appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        //这里建议只在主进程初始化第三方SDK，辅助进程不初始化。
        if (ProcessUtils.isMainProcess()) {
            // Set inside the main-process check, so secondary processes also skip all the library
            // setup that follows.
            appInstance = this;
            new ShareInitializer().initInApp(this);
            UiThreadHelper.init();
            MvvmHabit.init(this);
            initWeb();
        }
    }

    /**
     * Returns null, so no activity is named for a restart after a crash.
     */
    public Class<? extends Activity> getCrashRestartActivity() {
        return null;
    }
}
