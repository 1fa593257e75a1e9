// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowClick(String placementId);
}
