/*
 * Shared setup for the Robolectric tests: static state that outlives a test is reset, and the log
 * is cleared only after the first ad loads, so each test sees just its own messages. idle runs
 * every task posted to the main looper, which is how ad loads, closes and UI-thread work complete.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches AppActivity as Android does, with its first ads loaded, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void launch() {
        // adscount is static and would carry over between tests, shifting which full-screen call
        // shows an interstitial.
        BridgeAndroid.adscount = 0;
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        idle();
        ShadowLog.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages that the ad stand-ins logged under the tag since the launch. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static int count(List<String> messages, String part) {
        int n = 0;
        for (String message : messages) {
            // Substring match: "shown" also counts "placement video shown".
            if (message.contains(part)) {
                n++;
            }
        }
        return n;
    }
}
