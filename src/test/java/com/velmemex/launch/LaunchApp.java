/*
 * Runs the app without assertions, for inspection. It builds the starting activity and then, until
 * a deadline, keeps advancing the main looper. Whenever the current activity has started another,
 * it builds that one from the started intent and follows it. At the end it lays out and draws the
 * last activity's window into a PNG, and prints the screen's texts, the latest toast if any, and
 * the image path.
 */
package com.velmemex.launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velmemex.AppTestSupport;
import com.velmemex.main.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric from -Dlaunch.activity (default: the launcher, SplashActivity), follows the
 * activities it starts for -Dlaunch.seconds (default 5), then prints the texts on screen and writes a PNG of it to
 * target/launch/. The start script runs it against the stand-in server; Surefire's default patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", SplashActivity.class.getName());
        long seconds = Long.getLong("launch.seconds", 5);
        // An unknown class name throws ClassNotFoundException here, before anything starts.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name)).setup().get();
        long end = System.currentTimeMillis() + seconds * 1000;
        // The deadline is wall-clock time, so the number of passes depends on how long each one
        // takes, at least its 50 ms sleep.
        while (System.currentTimeMillis() < end) {
            AppTestSupport.idleForMillis(200);
            Thread.sleep(50);
            Intent next = AppTestSupport.nextStartedIntent(activity);
            // Intents without an explicit component are skipped, because the class to build is
            // read from the component.
            if (next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                activity = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next)
                        .setup().get();
            }
        }
        View decor = activity.getWindow().getDecorView();
        // A decor that has not been laid out reports a width of 0; in that case 480 by 800 is
        // used.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        // Measuring and laying out at exactly that size gives the view tree bounds before it is
        // drawn into the bitmap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file is named after the activity's simple name, so a later run overwrites it.
        File png = new File("target/launch/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== " + activity.getClass().getName() + " ===");
        System.out.print(AppTestSupport.texts(decor));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
