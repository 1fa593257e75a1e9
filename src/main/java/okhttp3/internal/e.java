package okhttp3.internal;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * The app's toast helper (x); d is reached by library code only.
 */
public final class e {

    public static void x(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static JSONObject d(com.apm.insight.b.e owner) {
        return new JSONObject();
    }
}
