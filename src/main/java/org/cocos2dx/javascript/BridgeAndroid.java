/*
 * Static entry points that forward game requests to static methods on AppActivity, keep boolean
 * settings in the default SharedPreferences, and push a cost value back into the game's
 * script-side local storage.
 */
package org.cocos2dx.javascript;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeAndroid {

    public static void SubmitScore(String gameMode,String score){
        System.out.println("ShowAddFullScreen:------- SubmitScore");
        // The score arrives as text: "120" becomes 120, while an empty or non-numeric string makes
        // parseInt throw NumberFormatException.
        AppActivity.SubmitScore(gameMode, Integer.parseInt(score));
    }

    public static void ShowLeaderBoard(String gameMode){
        AppActivity.ShowLeaderBoad(gameMode);
    }

    public static int adscount = 0;
    /**
     * Only every third call shows an ad. Calls one and two raise the count to 1 and 2; the third
     * raises it to 3, which passes the check, resets it to 0 and shows the ad.
     */
    public static void ShowAddFullScreen(){
        adscount += 1;
        if (adscount> 2) {
            adscount = 0;
            AppActivity.ShowFullScreenAds();
        }
    }

    public static void ShareAppURL(String appID){
        AppActivity.ShareApp(appID);
    }

    public static void shareIMG(String data){
        AppActivity.ShareAppFile(data);
    }

    public static void FinishLoadGame(){AppActivity.FinishLoadGame();}

    public static void showVideoAdward(){AppActivity.showVideoAdward();}

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again; a cost of 5" becomes 5\". A null cost stays null, and concatenation then
     * writes the letters null into the literal. The statement is passed from the UI thread to the
     * GL thread, where evalString runs it.
     */
    public static void updateCostCurrency(final String cost) {
        // Escape the value so it stays inside the JS string literal
        final String safeCost = cost == null ? null : cost.replace("\\", "\\\\").replace("\"", "\\\"");
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                    @Override
                    public void run() {
                        String ss = "cc.sys.localStorage.setItem(\"savecost\",\"" + safeCost +"\");";
                        Cocos2dxJavascriptJavaBridge.evalString(ss);
                        Log.d("----FFFF ", "Cocos2dxJavascriptJavaBridge: " + ss);
                    }
                });
            }
        });
    }

    public static void takeScreenShot() {
    }

    public static void ReloadAds() {
    }

    public static void TestShowAlert(String title,  String content){
    }
    public static void saveBooleanSetting(String key, boolean b) {
        SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(AppActivity.app);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, b);
        editor.apply();
    }

    /**
     * Returns defaultValue until saveBooleanSetting has stored the key; apply in that method
     * writes to disk in the background.
     */
    public static boolean getBooleanSetting(String key, boolean defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppActivity.app);
        return pref.getBoolean(key, defaultValue);
    }

    public static String checkAppWithID(String id){
        return id;
    }
}
