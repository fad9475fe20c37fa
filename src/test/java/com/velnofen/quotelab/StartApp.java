package com.velnofen.quotelab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.storage.StoragePlaceholders;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app as a phone would, under Robolectric. The application from the manifest,
 * then its launcher activity, then each activity that the resumed one starts; prints the last one with the texts
 * of its screen (a phone of 411 x 891 dp) and writes target/start.png. On the intro it taps "next" (the host: target/host.png) and starts
 * the app a second time (target/start2.png). Not one of the tests: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StoragePlaceholders.install(); // the pictures' storage URLs answer with placeholders (stubs/)
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Activity intro = launch(app, "target/start.png");
        View next = intro.findViewById(R.id.buNext);
        if (next != null) {
            System.out.println("tapping \"next\" on the intro");
            next.performClick();
            show(follow(intro), "target/host.png");
            System.out.println("second start:");
            launch(app, "target/start2.png");
        }
    }

    /** Starts the launcher activity as a phone would, follows the activities it starts, shows the last one. */
    private static Activity launch(Application app, String png) throws Exception {
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(next);
        Activity following = follow(activity);
        show(following, png);
        return following;
    }

    /** Each activity the given one started, in turn, up to the last. */
    private static Activity follow(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = start(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * Creates the activity; as on a phone, one that finishes in onCreate is neither started nor
     * resumed (the splash), the others are resumed, shown, and given 8 s (the intro's slide-in) for their first
     * loads, frames and animations.
     */
    private static Activity start(Intent intent) throws Exception {
        System.out.println("starting: " + intent.getComponent().getClassName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (controller.get().isFinishing()) {
            controller.destroy();
        } else {
            controller.start().postCreate(null).resume().visible();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                Thread.sleep(50);
            }
        }
        return controller.get();
    }

    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("resumed: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
