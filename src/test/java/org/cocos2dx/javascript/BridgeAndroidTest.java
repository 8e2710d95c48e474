/*
 * Drives BridgeAndroid's static entry points on a launched game and checks what they leave behind:
 * the best-score dialog, share chooser intents, scripts sent to the game, saved boolean settings
 * and the id check.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Collections;

public class BridgeAndroidTest extends LaunchedGame {
    /**
     * Shows the leaderboard for a mode, checks the latest dialog is showing and returns it as
     * "title: message".
     */
    private static String leaderBoard(String gameMode) {
        BridgeAndroid.ShowLeaderBoard(gameMode);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void leaderBoardShowsTheBestScoreOfEachMode() {
        // Scores arrive as strings; 10, 30 then 20 leave 30 as the best, and timed keeps its own
        // best.
        BridgeAndroid.SubmitScore("classic", "10");
        BridgeAndroid.SubmitScore("classic", "30");
        BridgeAndroid.SubmitScore("classic", "20");
        BridgeAndroid.SubmitScore("timed", "50");
        assertEquals("classic: Best score: 30", leaderBoard("classic"));
        assertEquals("timed: Best score: 50", leaderBoard("timed"));
    }

    /**
     * The score string is parsed, so a non-number fails with NumberFormatException rather than
     * being stored.
     */
    @Test(expected = NumberFormatException.class)
    public void aScoreThatIsNotANumberThrows() {
        BridgeAndroid.SubmitScore("classic", "ten");
    }

    /**
     * Idles so the posted startActivity runs, then unwraps the chooser to the ACTION_SEND intent
     * it carries in EXTRA_INTENT.
     */
    private Intent sharedIntent() {
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    @Test
    public void shareAppURLSharesTheStorePage() {
        BridgeAndroid.ShareAppURL("org.example.game");
        Intent shared = sharedIntent();
        assertEquals("text/plain", shared.getType());
        assertEquals("https://play.google.com/store/apps/details?id=org.example.game",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareIMGSharesTheImageFile() {
        File image = new File(activity.getFilesDir(), "shot.png");
        BridgeAndroid.shareIMG(image.getPath());
        Intent shared = sharedIntent();
        assertEquals("image/png", shared.getType());
        assertEquals(Uri.fromFile(image), shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void updateCostCurrencySetsSavecostWithTheQuoteEscaped() {
        // Input 12"5 must reach the script as 12\"5 inside the JavaScript string, so the quote
        // cannot end the string early.
        BridgeAndroid.updateCostCurrency("12\"5");
        idle();
        assertEquals(Collections.singletonList("cc.sys.localStorage.setItem(\"savecost\",\"12\\\"5\");"),
                Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void booleanSettingsComeBackAndAnUnknownKeyGivesTheDefault() {
        BridgeAndroid.saveBooleanSetting("sound", false);
        // music was never saved, so the given default true comes back.
        assertFalse(BridgeAndroid.getBooleanSetting("sound", true));
        assertTrue(BridgeAndroid.getBooleanSetting("music", true));
    }

    @Test
    public void checkAppWithIDGivesTheIdBack() {
        // The id is returned unchanged.
        assertEquals("org.example.game", BridgeAndroid.checkAppWithID("org.example.game"));
    }
}
