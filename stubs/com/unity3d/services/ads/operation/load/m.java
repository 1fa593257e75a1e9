// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;

public class m {
    public IUnityAdsLoadListener g;
    public String b;
}
