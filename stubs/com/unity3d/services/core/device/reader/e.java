// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.core.device.reader;

import java.util.Map;

public interface e {
    Map a_7();
}
