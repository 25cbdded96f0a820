package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.StandInServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: each test runs against the stand-in backend (started once, its data
 * reset for each test) with the app freshly started by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static StandInServer shared;
    protected StandInServer server;

    /** The app's requests run on Schedulers.io(); here it is a pool that counts what it runs. */
    private static final AtomicInteger running = new AtomicInteger();
    private static final ExecutorService requests = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler countedIo = Schedulers.from(task -> {
        running.incrementAndGet();
        requests.execute(() -> {
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    });

    static {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
    }

    @Before
    public void startBackend() throws Exception {
        server = testServer();
        server.reset();
        resetProcessState();
    }

    /**
     * A request still under way when a test ends would be answered in the next test, after the
     * stand-in forgot its sessions: the 401 would route that test to login and blank its token.
     */
    @After
    public void awaitRequests() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (running.get() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
    }

    /**
     * One stand-in per test run, on free ports, so that runs side by side don't collide; the app's
     * settings are pointed at it before the app first reads them.
     */
    private static synchronized StandInServer testServer() {
        if (shared == null) {
            shared = StandInServer.start(0, 0);
            System.setProperty("base_url", shared.baseUrl() + "/");
            System.setProperty("socket_url", shared.wsUrl() + "/");
            System.setProperty("h5_url", shared.baseUrl() + "/h5");
            System.setProperty("download_url", shared.baseUrl() + "/download");
        }
        return shared;
    }

    /**
     * Each test has a new Application, but static state lives on: ARouter is pointed at the new
     * application, the event bus forgets its subscribers and sticky events, and the picture picker forgets the last
     * tap (its double-tap guard would swallow a tap in a test whose clock starts again at zero),
     * and FileProvider the file roots of the first test's application.
     */
    private static void resetProcessState() throws Exception {
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic(unnamed.RouterManager.class, "instance", null);
        Field sticky = unnamed.EventBus.class.getDeclaredField("stickyEvents");
        sticky.setAccessible(true);
        ((Map<?, ?>) sticky.get(unnamed.EventBus.getDefault())).clear();
        Field bus = unnamed.EventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(unnamed.EventBus.getDefault(), io.reactivex.subjects.PublishSubject.create().toSerialized());
        setStatic(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        // FileProvider keeps the roots of the first application it served; each test has its own.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper until the condition holds; network replies arrive on other threads.
     * The app's clock moves on 10 ms a round, so animations and short delays also complete.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Lets posted work and delayed messages up to the given time run.
     */
    protected static void runFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The next activity the app started; fails when there is none.
     */
    protected static Intent nextStartedActivity() {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /**
     * Creates and resumes the activity that the app just started, checking its class.
     */
    protected static <T extends Activity> T openNext(Class<T> expected) {
        Intent intent = nextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    protected static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The first view under root, depth first, that passes the test; null when none does. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view that displays the text; fails when there is none. */
    protected static TextView findText(View root, String text) {
        TextView view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no view shows " + text, view);
        return view;
    }

    /** Taps the text as a user would: the nearest view around it that handles clicks gets it. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        runFor(0);
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void assertToast(String text) {
        runFor(0);
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * As on a device, the data directory holds data/&lt;package&gt; (the app's data directory,
     * where an update is saved) with room to spare. Returns the app's files directory.
     */
    protected static File deviceDataDirectory() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File data = new File(Files.createTempDirectory("device-data").toFile(), "data");
        data.mkdirs();
        Files.createSymbolicLink(new File(data, "com.galvirio.nft.government").toPath(), filesDir.getParentFile().toPath());
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data.getParentFile());
        ShadowStatFs.registerStats(new File(data, "com.galvirio.nft.government/files"), 100_000, 50_000, 50_000);
        return filesDir;
    }
}
