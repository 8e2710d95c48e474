/*
 * Checks the launched layout, cover removal, and that activity pause and destroy reach both the
 * banner and the rewarded ad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.hoopsort.colorsorting.puzzle3d.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

import java.util.List;

public class AppActivityTest extends LaunchedGame {
    @Test
    public void launchLaysTheBannerAtTheBottomAndTheCoverOverTheGame() {
        FrameLayout frame = Cocos2dxActivity.mFrameLayout;
        // A higher child index draws above, so the cover hides the game view.
        assertTrue(frame.indexOfChild(activity.loadingCover) > frame.indexOfChild(Cocos2dxGLSurfaceView.getInstance()));
        assertEquals(frame.getWidth(), activity.loadingCover.getWidth());
        assertEquals(frame.getHeight(), activity.loadingCover.getHeight());

        ViewGroup wrapper = (ViewGroup) frame.getChildAt(frame.getChildCount() - 1);
        View banner = wrapper.getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertTrue(banner.getHeight() > 0);
        // The wrapper's top plus the banner's bottom equals the frame height, so the banner
        // touches the frame's bottom edge.
        assertEquals(frame.getHeight(), wrapper.getTop() + banner.getBottom());
    }

    @Test
    public void finishLoadGameRemovesTheCover() {
        BridgeAndroid.FinishLoadGame();
        idle();
        assertNull(activity.loadingCover.getParent());
        // Only the cover goes; the game view stays in the frame.
        assertEquals(Cocos2dxActivity.mFrameLayout, Cocos2dxGLSurfaceView.getInstance().getParent());
    }

    @Test
    public void pausingAndDestroyingReachTheAds() {
        String banner = "banner " + activity.getString(R.string.admob_banner);
        // pause runs onPause; exactly one message per ad shows pauseAds reached each once.
        controller.pause();
        List<String> ads = logged("GoogleAds");
        assertEquals(1, count(ads, banner + " paused"));
        assertEquals(1, count(ads, "rewarded video paused"));

        // stop then destroy runs onDestroy, which must yield one destroyed message per ad.
        controller.stop().destroy();
        ads = logged("GoogleAds");
        assertEquals(1, count(ads, banner + " destroyed"));
        assertEquals(1, count(ads, "rewarded video destroyed"));
    }
}
