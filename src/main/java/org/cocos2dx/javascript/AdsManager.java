/*
 * Runs three AdMob formats for the game: a bottom banner laid over the Cocos2d-x frame layout, an
 * interstitial and a rewarded video. The constructor builds all three in order, and each starts
 * loading its first ad at once. The interstitial and the rewarded video load again after each
 * close, so a later show call usually finds an ad ready. The show methods report whether an ad was
 * shown; the rewarded path grants a reward by running the script from AppActivity.app.getJSAds on
 * the GL thread. AppActivity.app must be set first, because every ad unit ID is read from its
 * resources.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.hoopsort.colorsorting.puzzle3d.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsManager implements RewardedVideoAdListener {
    private RewardedVideoAd mAdReward;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * The order matters: initVideoAdward never calls MobileAds.initialize itself, so it comes
     * after the two methods that do.
     */
    AdsManager(Context context){
        initBanner(context);
        initInterstitialAds(context);
        initVideoAdward(context);
    }

    public void initInterstitialAds(Context context){
        MobileAds.initialize(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        this.mInterstitialAd = new InterstitialAd(context);
        this.mInterstitialAd.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_fullscreen));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);

        this.mInterstitialAd.setAdListener(new AdListener(){
            // Reload the interstitial once it has been closed
            @Override
            public void onAdClosed(){
                System.out.println("----FFFF  ---------loadnewAds");
                AdsManager.this.loadnewAds();
            }
        });
    }

    public void initBanner(Context context){

        MobileAds.initialize(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        this.mAdView = new AdView(context);
        this.mAdView.setAdSize(AdSize.BANNER);
        this.mAdView.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_banner));

        // A new RelativeLayout is stacked into the activity's shared frame layout so the banner
        // can be pinned to the screen bottom over the game; removeBannerAds later finds this
        // container as the banner's parent.
        RelativeLayout r = new RelativeLayout(context);
        Cocos2dxActivity.mFrameLayout.addView(r);

        // The banner keeps its own measured size.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // This sets the same bottom-alignment rule as the line above.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        this.mAdView.loadAd(adRequest);
        // Bringing the container and then the banner to the front keeps them above sibling views
        // in the frame layout, such as the GL surface.
        r.bringToFront();
        r.addView(this.mAdView, adParams);
        this.mAdView.bringToFront();
        this.mAdView.setEnabled(true);
        this.mAdView.setVisibility(View.VISIBLE);
    }

    public void initVideoAdward(Context context){
        this.mAdReward = MobileAds.getRewardedVideoAdInstance(context);
        this.mAdReward.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    /**
     * Pause, resume and destroy each act only on the banner and the rewarded video, and skip a
     * field that is null; the interstitial is not touched.
     */
    public void pauseAds(Context context){
        if(this.mAdView != null){
            this.mAdView.pause();
        }
        if(this.mAdReward != null){
            this.mAdReward.pause();
        }
    }

    public void resumeAds(Context context){
        if(this.mAdView != null){
            this.mAdView.resume();
        }

        if(this.mAdReward != null){
            this.mAdReward.resume();
        }
    }

    public void destroyAds(Context context){
        if(this.mAdView != null){
            this.mAdView.destroy();
        }

        if(this.mAdReward != null){
            this.mAdReward.destroy();
        }

    }

    /**
     * Returns false when no ad has finished loading; this method never requests one, because
     * reloading is left to the close listener.
     */
    public boolean showInterstitial(){
        if(this.mInterstitialAd.isLoaded()){
            System.out.println("-----FFF  ShowAddFullScreen:mInterstitialAd.isLoadedmInterstitialAd.isLoaded-------- ");
            this.mInterstitialAd.show();
            return true;
        }
        return false;
    }

    public void loadnewAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);
    }

    private void loadRewardedVideoAd() {
        System.out.println("---------FF bat dau tai video tang thuong -------- ");
        this.mAdReward.loadAd(AppActivity.app.getResources().getString(R.string.admob_videoadward),
                new AdRequest.Builder().build());
    }

    /**
     * When no ad is ready, the call starts a new load and returns false, so the caller can try
     * again later. A loaded ad is shown and true is returned, and the reward arrives separately
     * through onRewarded.
     */
    public boolean showVideoAdward() {
        boolean retVal = false;
        System.out.println("-------FF showVideoAdward  showVideoAdward ------------:");
        if (this.mAdReward != null && this.mAdReward.isLoaded()) {
            this.mAdReward.show();
            retVal = true;
        } else {
            loadRewardedVideoAd();
        }
        return retVal;
    }

    @Override
    public void onRewarded(final RewardItem rewardItem) {
        // Only a positive amount grants anything; for example, an amount of 0 does nothing. The
        // script is queued to run on the GL rendering thread instead of on the thread that
        // delivers this callback.
        if (rewardItem.getAmount() > 0) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(AppActivity.app.getJSAds());
                }
            });
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading on close keeps a rewarded ad loading for the next showVideoAdward call.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    public void removeBannerAds(){
        if(this.mAdView == null){
            System.out.println("----FFFF  mAdView bang null");
            return;
        }

        // The parent is the RelativeLayout from initBanner, and clearing it detaches the banner.
        // Once the banner is detached its parent is null, so a repeat call logs and returns
        // through the else branch without destroying it again.
        RelativeLayout parentView = (RelativeLayout) this.mAdView.getParent();
        if(parentView != null){
            parentView.removeAllViews();
            this.mAdView.destroy();
        }
        else{
            System.out.println("----FFFF  RelativeLayout bang null");
            return;
        }
    }
}
