/*
 * Starts the app under Robolectric from a plain main method. main runs the start test through
 * JUnitCore, and start() follows launch intents screen by screen before printing the top screen's
 * visible texts through printTexts. The FreshInstallEnvironment shadow is registered with @Config,
 * so every Environment call in the run goes through it. Each failure is reduced to its root cause,
 * where it was thrown and the first frame in the app's own package, and the exit code reports
 * success or failure.
 */
package com.lornerex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does, outside the test run: the manifest's Application, then the launcher activity
 * from the package's launch intent, following each screen it opens. Prints the screen on top with its visible
 * texts, or the exception that stopped the start and where it was thrown.
 * Run: mvn -q test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.FreshInstallEnvironment.class)
public class StartApp {

    /**
     * The host sets up no storage volume, so the framework's all-files-access check would throw; a fresh install
     * answers that access is not granted.
     */
    @Implements(Environment.class)
    public static class FreshInstallEnvironment extends ShadowEnvironment {
        /**
         * Replaces the framework's no-argument check so it always reports that access is not
         * granted.
         */
        @Implementation
        protected static boolean isExternalStorageManager() {
            return false;
        }
    }

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner build the Android environment,
        // which a direct call to start() would lack.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            Throwable cause = failure.getException();
            // Follows getCause to the innermost exception, stopping when a cause refers to itself
            // so the loop cannot run forever.
            while (cause.getCause() != null && cause.getCause() != cause) {
                cause = cause.getCause();
            }
            System.out.println("Start stopped: " + cause);
            StackTraceElement[] trace = cause.getStackTrace();
            if (trace.length > 0) {
                System.out.println("  thrown at " + trace[0]);
            }
            for (StackTraceElement element : trace) {
                // Prints only the first frame in the app's own packages, which is the deepest app
                // method involved in the failure.
                if (element.getClassName().startsWith("com.lornerex")) {
                    System.out.println("  in the app at " + element);
                    break;
                }
            }
        }
        // Exit code 0 when the start ran without a failure, otherwise 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the loop never runs
        // and nothing is printed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Follows at most five screens, so a chain of screens that keep opening others still ends.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            activity = launch(intent);
            // Advances the paused main looper by five seconds, so delayed posts such as timed
            // screen changes run before the next started intent is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null when the screen started nothing, which ends the loop with that screen on top.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        if (activity != null) {
            System.out.println("On top: " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("Starting " + type.getName());
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, and a view that is both a TextView and a ViewGroup is
        // checked in both ways.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
