// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public String getPlacementId() {
        return null;
    }
}
