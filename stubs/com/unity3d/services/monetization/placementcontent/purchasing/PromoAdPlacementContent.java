/*
 * Stand-in for the Unity Ads SDK's promotion placement content. No ad service, and it serves no
 * promotions.
 */
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class PromoAdPlacementContent extends ShowAdPlacementContent {
    public PromoAdPlacementContent(String placementId) {
        super(placementId, "PROMO_AD", false);
    }
}
