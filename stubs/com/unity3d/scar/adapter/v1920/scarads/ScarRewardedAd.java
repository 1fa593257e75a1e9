// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.scar.adapter.v1920.scarads;

public class ScarRewardedAd {
}
