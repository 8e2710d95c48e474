/*
 * Stand-in for the Unity Ads SDK's placement content: what a placement holds. No ad service.
 */
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    private final String placementId;
    private final String type;

    public PlacementContent(String placementId, String type) {
        this.placementId = placementId;
        this.type = type;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getType() {
        return type;
    }
}
