/*
 * Hosts the game: on create it lays a full-screen cover over the game view, builds the AdMob and
 * Unity ad managers, and passes resume, pause and destroy on to the ads. Its static methods reach
 * the running activity through the static app field and run view work with runOnUiThread.
 * Full-screen and rewarded ads try the AdMob manager first and fall back to Unity when that call
 * reports nothing shown. Best scores live in the default shared preferences under one key per game
 * mode.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hoopsort.colorsorting.puzzle3d.R;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and read by every static method but bestScoreKey, so any of those called
     * before the first onCreate would dereference null.
     */
    public static AppActivity app;

    AdsManager adsManager;
    UnityAdsManager unityAdsManager;
    ImageView loadingCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;

        // The cover hides the game view until the script has loaded; the banner goes above it.
        this.loadingCover = new ImageView(this);
        this.loadingCover.setImageResource(R.drawable.loading_cover);
        this.loadingCover.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added after super.onCreate, so its child index is above the views the base activity
        // already put in mFrameLayout and it draws over them; MATCH_PARENT makes it fill the
        // frame.
        mFrameLayout.addView(this.loadingCover, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.adsManager = new AdsManager(this);
        this.unityAdsManager = new UnityAdsManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.adsManager.resumeAds(this);
        // Unity is told of resume only; onPause and onDestroy reach the AdMob manager alone.
        this.unityAdsManager.onResume();
    }

    @Override
    protected void onPause() {
        this.adsManager.pauseAds(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.adsManager.destroyAds(this);
        super.onDestroy();
    }

    public String getJSAds() {
        return "cc.sys.localStorage.setItem(\"videoadward\",\"true\");";
    }

    public static void FinishLoadGame() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFrameLayout.removeView(app.loadingCover);
            }
        });
    }

    public static void ShowFullScreenAds() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unity's full-screen placement is shown only when showInterstitial returns false,
                // and both calls run on the UI thread.
                if (!app.adsManager.showInterstitial()) {
                    app.unityAdsManager.showFullSC();
                }
            }
        });
    }

    public static void showVideoAdward() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!app.adsManager.showVideoAdward()) {
                    app.unityAdsManager.showVideoRewarded();
                }
            }
        });
    }

    private static String bestScoreKey(String gameMode) {
        return "bestscore_" + gameMode;
    }

    public static void SubmitScore(String gameMode, int score) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
        // Keeps only the highest score per mode: with 30 stored under bestscore_classic,
        // submitting 20 changes nothing, and with no entry the default 0 means a score of 0 or
        // less is never written.
        if (score > settings.getInt(bestScoreKey(gameMode), 0)) {
            settings.edit().putInt(bestScoreKey(gameMode), score).apply();
        }
    }

    public static void ShowLeaderBoad(final String gameMode) {
        // Read on the calling thread before posting, so the dialog shows the best score as it
        // stood at the call.
        final int best = PreferenceManager.getDefaultSharedPreferences(app).getInt(bestScoreKey(gameMode), 0);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(app)
                        .setTitle(gameMode)
                        .setMessage("Best score: " + best)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public static void ShareApp(String appID) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appID);
        startChooser(intent);
    }

    public static void ShareAppFile(String data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Uri.fromFile turns the path into a file URI as given, without checking that the file
        // exists.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(data)));
        startChooser(intent);
    }

    /**
     * The intent is final so the Runnable can capture it; the chooser titled "Share" starts on the
     * UI thread whatever thread the share method was called on.
     */
    private static void startChooser(final Intent intent) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.startActivity(Intent.createChooser(intent, "Share"));
            }
        });
    }
}
