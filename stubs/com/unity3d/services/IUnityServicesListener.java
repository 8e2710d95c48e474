/*
 * Stand-in for the Unity Ads SDK's services listener. No ad service.
 */
package com.unity3d.services;

public interface IUnityServicesListener {
    void onUnityServicesError(UnityServices.UnityServicesError error, String message);
}
