package me.goldze.mvvmhabit;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * Entry point of the mvvmhabit module: init keeps the application for the helpers below, and gson
 * hands out the one shared Gson.
 */
public final class MvvmHabit {
    private static final Gson GSON = new Gson();
    private static Application application;

    private MvvmHabit() {
    }

    public static void init(Application app) {
        application = app;
        Utils.init(app);
    }

    public static Context getContext() {
        return application;
    }

    public static Gson gson() {
        return GSON;
    }
}
