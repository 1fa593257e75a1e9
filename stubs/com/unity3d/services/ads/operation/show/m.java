// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;

public class m {
    public IUnityAdsShowListener h;
    public String b;
}
