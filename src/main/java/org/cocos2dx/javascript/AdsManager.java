package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.reward.a;
import com.google.android.gms.ads.reward.b;
import com.google.android.gms.ads.reward.c;
import com.hoopsort.colorsorting.puzzle3d.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsManager implements c {
    private b mAdReward;
    private e mAdView;
    private h mInterstitialAd;

    /**
     * The banner goes first because it attaches views to the shared frame layout. The interstitial
     * must come before any showInterstitial call, which dereferences it without a null check.
     */
    AdsManager(Context context){
        initBanner(context);
        initInterstitialAds(context);
        initVideoAdward(context);
    }

    public void initInterstitialAds(Context context){
        i.a(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        this.mInterstitialAd = new h(context);
        this.mInterstitialAd.a(AppActivity.app.getResources().getString(R.string.admob_fullscreen));
        c_2 adRequest = new com.google.android.gms.ads.c_2.a().a();
        this.mInterstitialAd.a(adRequest);

        // Each closed interstitial triggers a fresh request, so a later showInterstitial can find
        // one loaded.
        this.mInterstitialAd.a(new a_2(){
            // Reload the interstitial once it has been closed
            @Override
            public void c(){
                System.out.println("----FFFF  ---------loadnewAds");
                AdsManager.this.loadnewAds();
            }
        });
    }

    public void initBanner(Context context){

        i.a(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        this.mAdView = new e(context);
        this.mAdView.setAdSize(d_2.g);
        this.mAdView.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_banner));

        RelativeLayout r = new RelativeLayout(context);
        // The wrapper layout joins the frame layout before the banner is added, so removeBannerAds
        // can later empty it through the banner's parent.
        Cocos2dxActivity.mFrameLayout.addView(r);

        // A value of -2 is WRAP_CONTENT, so the banner keeps its own measured size.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(-2, -2);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // A value of -1 is RelativeLayout.TRUE, so this sets the same bottom-alignment rule as the
        // line above.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

        c_2 addRequest = new com.google.android.gms.ads.c_2.a().b("YOUR_TEST_DEVICE_ID").a();
        this.mAdView.a(addRequest);
        // Both bringToFront calls keep the banner above the game surface drawn in the same frame
        // layout.
        r.bringToFront();
        r.addView(this.mAdView, adParams);
        this.mAdView.bringToFront();
        this.mAdView.setEnabled(true);
        this.mAdView.setVisibility(View.VISIBLE);
    }

    public void initVideoAdward(Context context){
        this.mAdReward = i.a(context);
        this.mAdReward.a(this);
        loadRewardedVideoAd();
    }

    public void pauseAds(Context context){
        if(this.mAdView != null){
            this.mAdView.b();
        }
        if(this.mAdReward != null){
            this.mAdReward.c();
        }
    }

    public void resumeAds(Context context){
        if(this.mAdView != null){
            this.mAdView.a();
        }

        if(this.mAdReward != null){
            this.mAdReward.d();
        }
    }

    public void destroyAds(Context context){
        if(this.mAdView != null){
            this.mAdView.c();
        }

        if(this.mAdReward != null){
            this.mAdReward.e();
        }

    }

    public boolean showInterstitial(){
        // This returns false without showing anything when no interstitial has finished loading.
        if(this.mInterstitialAd.a()){
            System.out.println("-----FFF  ShowAddFullScreen:mInterstitialAd.isLoadedmInterstitialAd.isLoaded-------- ");
            this.mInterstitialAd.b();
            return true;
        }
        return false;
    }

    public void loadnewAds(){
        c_2 adRequest = new com.google.android.gms.ads.c_2.a().a();
        this.mInterstitialAd.a(adRequest);
    }

    private void loadRewardedVideoAd() {
        System.out.println("---------FF bat dau tai video tang thuong -------- ");
        this.mAdReward.a(AppActivity.app.getResources().getString(R.string.admob_videoadward),
                new c_2.a().a());
    }

    public boolean showVideoAdward() {
        boolean retVal = false;
        System.out.println("-------FF showVideoAdward  showVideoAdward ------------:");
        // When nothing is ready, a load starts and the caller gets false, so a later call may
        // succeed.
        if (this.mAdReward != null && this.mAdReward.a()) {
            this.mAdReward.b();
            retVal = true;
        } else {
            loadRewardedVideoAd();
        }
        return retVal;
    }

    @Override
    public void onRewarded(final a rewardItem) {
        // Only a positive reward amount is granted; a zero amount fires no callback.
        if (rewardItem.b() > 0) {
            // The JS callback runs on the GL thread through queueEvent, because the script engine
            // lives there and not on the ad callback thread.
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
        // A new rewarded ad loads after each close, so the next showVideoAdward can find one
        // ready.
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

        // The cast assumes the banner's parent is the RelativeLayout built in initBanner. Emptying
        // it detaches the banner, but the empty wrapper stays in the frame layout.
        RelativeLayout parentView = (RelativeLayout) this.mAdView.getParent();
        if(parentView != null){
            parentView.removeAllViews();
            this.mAdView.c();
        }
        else{
            System.out.println("----FFFF  RelativeLayout bang null");
            return;
        }
    }
}
