/*
 * Launches the app's launcher activity under Robolectric, then calls the MainActivity methods
 * named in the system property calls. For each call it prints the return value and any activity
 * started for result, and ShadowLog prints every log line. Calls are separated by ';', and each is
 * a method name optionally followed by one argument; with no property set, only GetTestStr runs.
 */
package com.zalvirex.haakg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/** The start: does Unity's part, calling MainActivity by name as AndroidJavaObject does (see the README). */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        for (String call : System.getProperty("calls", "GetTestStr").split(";")) {
            // The limit of 2 keeps the rest of a call as one argument, so "Unlock first_win" gives
            // the name Unlock and the argument first_win, and any later spaces stay inside the
            // argument.
            String[] words = call.trim().split(" ", 2);
            Object[] args = Arrays.copyOfRange(words, 1, words.length);
            // Matches on name and argument count only and takes the first such public method.
            // Every argument is a String, so a matching method with other parameter types fails in
            // invoke.
            Method method = Arrays.stream(MainActivity.class.getMethods())
                    .filter(m -> m.getName().equals(words[0]) && m.getParameterCount() == args.length)
                    .findFirst().orElseThrow(() -> new NoSuchMethodException(call));
            Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : MainActivity.Instance, args);
            // The looper is idled before printing, so callbacks posted by the call log ahead of
            // its result line.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.printf("%s returned %s%n", call, result);
            IntentForResult started = shadowOf(MainActivity.Instance).getNextStartedActivityForResult();
            if (started != null) {
                System.out.printf("%s started %s for request %d%n", call, started.intent, started.requestCode);
            }
        }
    }
}
