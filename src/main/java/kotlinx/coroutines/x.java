package kotlinx.coroutines;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast helper.
 */
public final class x {

    public static void V(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
