/*
 * Stand-in for the Unity Ads SDK's UnityServices: only its errors. No ad service.
 */
package com.unity3d.services;

public final class UnityServices {
    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
