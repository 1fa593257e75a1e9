// Stand-in (compile-only) for a Unity Ads internal (ad service: not rebuilt).
package com.unity3d.services.ads.webplayer;

import org.json.JSONObject;

public class g {
    public void d(JSONObject webSettings, JSONObject webPlayerSettings) {
    }

    public void setEventSettings(JSONObject eventSettings) {
    }
}
