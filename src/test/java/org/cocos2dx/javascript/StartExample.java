/*
 * Command-line runner: main passes the calls file path through a system property, since JUnitCore
 * builds the Run test itself, and exits 0 only when the run passed. Run launches the activity,
 * then for each non-blank line calls the matching BridgeAndroid method by reflection, drains the
 * main looper and prints the return value with what followed it: new scripts, started activities
 * and new dialogs.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: launches AppActivity on Robolectric, then plays the script engine's part with the
 * bridge calls of the file named on the command line, one a line: {@code MethodName arg1 arg2}.
 */
public class StartExample {
    public static void main(String[] args) {
        // args[0] is required; an empty argument list throws ArrayIndexOutOfBoundsException before
        // any test runs.
        System.setProperty("example.calls", args[0]);
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Counts taken after launch, so scripts and dialogs from the launch itself are not
            // printed.
            int scripts = Cocos2dxJavascriptJavaBridge.evaluated.size();
            int dialogs = ShadowDialog.getShownDialogs().size();
            for (String line : Files.readAllLines(Paths.get(System.getProperty("example.calls")))) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] words = line.trim().split("\\s+");
                Object value = call(words);
                // Drains posted work so runOnUiThread tasks and ad loads finish before the effects
                // are read.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("> " + line.trim() + " returned " + value);

                List<String> evaluated = Cocos2dxJavascriptJavaBridge.evaluated;
                for (; scripts < evaluated.size(); scripts++) {
                    System.out.println("  script: " + evaluated.get(scripts));
                }
                Intent started;
                // getNextStartedActivity removes each intent it returns, so the loop ends at null
                // once all are printed; for a chooser the wrapped intent's action, type and extras
                // are added.
                while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                    Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                    System.out.println("  activity started: " + started.getAction()
                            + (shared == null ? "" : " of " + shared.getAction() + " " + shared.getType() + " " + shared.getExtras()));
                }
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                for (; dialogs < shown.size(); dialogs++) {
                    // Every new dialog is cast to AlertDialog; a dialog of another kind would end
                    // the run with ClassCastException.
                    AlertDialog dialog = (AlertDialog) shown.get(dialogs);
                    System.out.println("  dialog shown: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                }
            }
        }

        /** Calls BridgeAndroid's static method of the first word's name with the other words. */
        private static Object call(String[] words) throws Exception {
            // The first public method whose name matches and whose parameter count equals the
            // remaining words is taken; e.g. "saveBooleanSetting sound false" gives ("sound",
            // Boolean false).
            for (Method method : BridgeAndroid.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals(words[0]) || types.length != words.length - 1) {
                    continue;
                }
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // boolean parameters go through Boolean.parseBoolean, so anything but true in
                    // any case becomes false; every other parameter gets the word as a String, so
                    // a method taking an int fails in invoke with IllegalArgumentException.
                    values[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(words[i + 1]) : words[i + 1];
                }
                Object value = method.invoke(null, values);
                return method.getReturnType() == void.class ? "nothing" : value;
            }
            // Reached when no name and count match, e.g. "SubmitScore classic" with one word
            // missing.
            throw new IOException("BridgeAndroid has no method " + words[0] + " of " + (words.length - 1) + " arguments");
        }
    }
}
