// Stand-in for the ad SDK's activity of this name (empty; no ad pages are shown).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Activity extends Activity {
}
