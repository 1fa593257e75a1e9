// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.scar.adapter.v1920;

import java.util.HashMap;
import java.util.Map;

public class ScarAdapter {
    public Map b = new HashMap();
}
