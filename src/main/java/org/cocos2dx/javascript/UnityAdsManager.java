/*
 * Shows Unity Ads placements through the Unity Monetization API: a rewarded video whose completion
 * runs the game's reward script, and a plain full-screen video. The constructor starts the SDK
 * with a private MonetizationListener, which logs each placement that becomes ready and records
 * its ID. This object is passed as the show listener, so each finished ad reports back to
 * onAdFinished. Both show methods return false unless the placement is ready and holds showable
 * content, and neither loads anything itself.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.hoopsort.colorsorting.puzzle3d.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnityAdsManager implements IUnityServicesListener, IShowAdListener {
    private static int ordinal = 1;

    /**
     * Content is fetched only after isReady confirms the rewardedVideo placement. Any type other
     * than SHOW_AD, compared ignoring case, returns false without showing.
     */
    public boolean showVideoRewarded(){
        boolean retVal = false;
        // Check if the rewardedVideo placement content is ready:
        if (UnityMonetization.isReady("rewardedVideo")) {

            PlacementContent placementContent =
                    UnityMonetization.getPlacementContent("rewardedVideo");
            String type = placementContent.getType();
            if (type.equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent contentToShow =
                        (ShowAdPlacementContent) placementContent;
                contentToShow.show(AppActivity.app, this);
                retVal = true;
            }
        }
        return retVal;
    }

    public boolean showFullSC(){
        boolean retVal = false;
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent =
                    UnityMonetization.getPlacementContent("video");
            // Unlike showVideoRewarded, this checks the class instead of the type string. Non-show
            // content returns false without the log line below, which only marks an unready
            // placement.
            if (placementContent instanceof ShowAdPlacementContent) {
                ShowAdPlacementContent contentToShow =
                        (ShowAdPlacementContent) placementContent;
                contentToShow.show(AppActivity.app, this);
                retVal = true;
            }
        }
        else{
            Log.d("-----FFF", "---khong the show video fullsc-----");
        }
        return retVal;
    }

    /**
     * initialize is given the MonetizationListener, not this object, so service errors from that
     * setup reach the inner class's handler.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

    }

    /**
     * Passed to UnityMonetization.initialize; it sorts ready placements by ID and keeps the latest
     * ID from each group of cases in incentivizedPlacementId or interstitialPlacementId.
     */
    private class MonetizationListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentStateChange(String placementId,
                                                  PlacementContent placementContent,
                                                  UnityMonetization.PlacementContentState oldStatus,
                                                  UnityMonetization.PlacementContentState newStatus) {
        }

        @Override
        public void onPlacementContentReady(String placementId,
                                            final PlacementContent placementContent) {
            Log.d("-----FFF", "---fff  placementId------" + placementId);
            switch (placementId) {
                case "rewardedVideoZone":
                    Toast.makeText(AppActivity.app,
                            "rewardedVideoZone finish play",
                            Toast.LENGTH_SHORT
                    ).show();
                // The rewardedVideoZone case has no break after its toast, so it also reaches this
                // case and stores its ID here.
                case "incentivizedZone":
                    incentivizedPlacementId = placementId;
                    if (placementContent instanceof ShowAdPlacementContent) {
                        ShowAdPlacementContent showAdPlacementContent =
                                (ShowAdPlacementContent)
                                        placementContent;
                        if (showAdPlacementContent.isRewarded()) {
                            String name = "Show Ad" + " " +
                                    "(Rewarded)";
                        }
                    }
                    break;

                case "video":
                case "singlePlacement":
                case "mixedPlacement":
                    interstitialPlacementId = placementId;
                    // The ID is already stored above, whatever the content type; only the show-ad
                    // check skips promo content.
                    if (!(placementContent instanceof PromoAdPlacementContent)) {
                        if (placementContent instanceof ShowAdPlacementContent) {
                            ShowAdPlacementContent showAdPlacementContent =
                                    (ShowAdPlacementContent)
                                            placementContent;
                            if (showAdPlacementContent.isRewarded()) {
                                String name = "Show Ad" + " " +
                                        "(Rewarded)";
                            }
                        }
                    }
                    break;
            }
        }
        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error,
                                         String message) {
            // The error and message are joined as "<error> - <message>" and passed to toast.
            toast("Error", String.format("%s - %s", error, message));
        }
    }

    @Override
    public void onAdStarted(String placementId) {

    }
    @Override
    public void onAdFinished(String placementId, UnityAds
            .FinishState result) {
        // Only a COMPLETED finish on the rewardedVideo placement grants the reward. A skipped or
        // failed video, or a finished "video" placement, does nothing. The script is queued to run
        // on the GL thread.
        if (result == UnityAds.FinishState.COMPLETED &&
                placementId.equals("rewardedVideo")) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(AppActivity.app.getJSAds());
                }
            });
        }
    }
    private void toast(String title, String text) {
    }

    private String incentivizedPlacementId;
    private String interstitialPlacementId;
    /**
     * Field initializers run before the constructor body, so AppActivity.app must be set before an
     * instance is built; otherwise reading the game ID throws a NullPointerException.
     */
    private final String defaultGameId = AppActivity.app.getResources().getString(R.string.unity_appid);
    private String bannerPlacementId = "bannerads";
    private String placementId = "InterstitialAds";

    UnityAdsManager(Context context){
        MonetizationListener listener = new MonetizationListener();
        // The final false leaves SDK test mode off.
        UnityMonetization.initialize(AppActivity.app,
                defaultGameId, listener, false);
    }

    public void onResume() {
    }
}
