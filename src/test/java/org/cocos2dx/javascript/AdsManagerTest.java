/*
 * Checks the AdMob manager on a launched game: an interstitial shown on every third full-screen
 * bridge call, when and whether the reward script runs, loading on demand, and banner removal.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.reward.RewardItem;
import com.hoopsort.colorsorting.puzzle3d.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class AdsManagerTest extends LaunchedGame {
    @Test
    public void everyThirdFullScreenCallShowsOneInterstitialAndItsCloseLoadsTheNext() {
        // Counts are cumulative since launch, which clears the log; idle lets each close reload
        // the interstitial, so the third and sixth calls find one ready and Unity is never needed.
        int[] shownAfterCall = new int[6];
        for (int call = 0; call < 6; call++) {
            BridgeAndroid.ShowAddFullScreen();
            idle();
            shownAfterCall[call] = count(logged("GoogleAds"),
                    "interstitial " + activity.getString(R.string.admob_fullscreen) + " shown");
        }
        assertEquals("[0, 0, 1, 1, 1, 2]", Arrays.toString(shownAfterCall));
        assertEquals(0, count(logged("UnityAds"), "shown"));
    }

    @Test
    public void onlyAPositiveRewardEvaluatesTheScriptOnTheGameViewThread() {
        BridgeAndroid.showVideoAdward();
        // Nothing before idle: the script is evaluated by posted work, not during the call.
        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.evaluated);
        idle();
        assertEquals(Collections.singletonList(activity.getJSAds()), Cocos2dxJavascriptJavaBridge.evaluated);

        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        // A reward of amount 0 must not evaluate the script.
        activity.adsManager.onRewarded(new RewardItem() {
            @Override
            public int getAmount() {
                return 0;
            }
        });
        idle();
        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void showVideoAdwardWithNothingLoadedReturnsFalseAndStartsALoad() {
        activity.adsManager.destroyAds(activity);
        assertFalse(activity.adsManager.showVideoAdward());
        idle();
        assertTrue(activity.adsManager.showVideoAdward());
    }

    @Test
    public void removeBannerAdsTakesTheBannerOutOfTheFrameLayout() {
        // The banner wrapper is the frame's last child, and the banner its only child.
        ViewGroup wrapper = (ViewGroup) Cocos2dxActivity.mFrameLayout.getChildAt(
                Cocos2dxActivity.mFrameLayout.getChildCount() - 1);
        View banner = wrapper.getChildAt(0);
        activity.adsManager.removeBannerAds();
        assertNull(banner.getParent());
        assertEquals(0, wrapper.getChildCount());
    }
}
