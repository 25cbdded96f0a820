/*
 * Runs the app as a program under Robolectric with native graphics on a 360x640 dp xhdpi screen.
 * It starts the backend, launches the splash screen, accepts its consent dialog, then follows each
 * activity the app starts until none is left. Each screen reached is drawn into a bitmap, saved as
 * a numbered PNG and logged together with its visible fragments and dialog. The count field
 * numbers the screens in the order show is called, so the files sort in visit order.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnoren.government.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.StandInServer;

/**
 * The program's start: the stand-in backend, then the app from its launcher activity under
 * Robolectric, the host. It prints each screen it reaches and saves a PNG of it in target/screens.
 * Run it with the README's start command (Maven profile "start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    /**
     * Relative to the working directory; start creates it with mkdirs.
     */
    private final File screens = new File("target/screens");
    private int count;

    @Test
    public void start() throws IOException {
        StandInServer server = StandInServer.startDefault();
        System.out.println("stand-in backend: " + server.baseUrl());
        screens.mkdirs();

        // setup() takes the splash screen through create, start and resume. Idling the main looper
        // then lets the consent dialog's fragment transaction run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("");
        show(splash, consent);
        // Confirming consent makes the splash screen start its next activity, which the loop below
        // picks up.
        consent.getView().findViewById(com.alnoren.government.main.R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each started activity is built from its intent's class name and gets two seconds of
        // looper time for delayed work and replies before it is shown. The loop ends once an
        // activity starts nothing further.
        while (next != null) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            show(activity, null);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class is only known at run time, hence the unchecked cast; a missing class
            // becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints the screen (the activity and its visible fragments or dialog) and saves its picture.
     */
    private void show(Activity activity, DialogFragment dialog) throws IOException {
        StringBuilder name = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // The dialog is left out of the fragment list because it gets its own label below.
                if (fragment.isVisible() && fragment != dialog) {
                    name.append(" + ").append(fragment.getClass().getSimpleName());
                }
            }
        }
        if (dialog != null) {
            name.append(" + dialog ").append(dialog.getClass().getSimpleName());
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size: 720 by 1280 pixels for 360x640 dp at
        // xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A dialog draws in its own window, so it is painted on top: first a translucent black
        // scrim, then the dialog's decor view centred. A 600-pixel-wide dialog on the 720-pixel
        // screen is shifted 60 pixels right.
        if (dialog != null && dialog.getDialog() != null) {
            View window = dialog.getDialog().getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // %02d pads the counter, so the first file is 01-SplashActivity.png and files sort in
        // visit order.
        File file = new File(screens, String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + count + ": " + name + " -> " + file.getPath());
    }
}
