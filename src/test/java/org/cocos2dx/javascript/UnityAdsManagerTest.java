/*
 * Checks the Unity manager's reward rule and that Unity ads show when the AdMob ad is not loaded.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class UnityAdsManagerTest extends LaunchedGame {
    @Test
    public void onlyACompletedRewardedVideoEvaluatesTheScriptOnTheGameViewThread() {
        // Only this pair, the rewardedVideo placement finishing COMPLETED, evaluates the script,
        // and only after idle.
        activity.unityAdsManager.onAdFinished("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.evaluated);
        idle();
        assertEquals(Collections.singletonList(activity.getJSAds()), Cocos2dxJavascriptJavaBridge.evaluated);

        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        activity.unityAdsManager.onAdFinished("rewardedVideo", UnityAds.FinishState.SKIPPED);
        activity.unityAdsManager.onAdFinished("video", UnityAds.FinishState.COMPLETED);
        idle();
        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void unityShowsWhenAdMobHasNothingLoaded() {
        // Each AdMob ad shown first is loaded again only once the UI thread runs.
        AppActivity.ShowFullScreenAds();
        // On the test's main thread runOnUiThread runs at once, so Unity's log holds both entries
        // before any idle; AppActivity's path does no every-third counting.
        AppActivity.ShowFullScreenAds();
        AppActivity.showVideoAdward();
        AppActivity.showVideoAdward();
        assertEquals(Arrays.asList("placement video shown", "placement rewardedVideo shown"), logged("UnityAds"));
        idle();
        // One script from the AdMob reward and one from Unity's completed rewardedVideo, both
        // after idle.
        assertEquals(Arrays.asList(activity.getJSAds(), activity.getJSAds()), Cocos2dxJavascriptJavaBridge.evaluated);
    }
}
