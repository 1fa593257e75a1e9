/*
 * Settings screen: onCreate applies the same edge-to-edge window setup as LasteActivity and binds
 * nine views. Eight of them get a SettingClickListener with codes 0 to 7, and the clear row gets a
 * SettingClearListener. The static helpers serve the clearing flow: BackgroundTask calls
 * deleteRecursive to empty and remove the app's directories, and CleanupCallback calls
 * showCleanToast once the SDK reports success.
 */
package com.example.sketch.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yd.aqdj.R;

import java.io.File;

@Route(path = "/app/SettingActivity")
public class SettingActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every SettingActivity instance and outlives them; showCleanToast
     * builds it on the application context.
     */
    public static Toast toast;
    public ImageView backButton;
    public RelativeLayout clearLayout;
    public RelativeLayout agreementLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout childLayout;
    public RelativeLayout permissionsLayout;
    public RelativeLayout informationLayout;
    public RelativeLayout sharedLayout;
    public RelativeLayout aboutLayout;


    /**
     * Depth-first delete: children go before their parent, since File.delete fails on a non-empty
     * directory. The first failure returns false at once, leaving later siblings and every
     * ancestor in place. A plain file goes straight to delete(), which also returns false for a
     * path that no longer exists.
     */
    public static boolean deleteRecursive(File fileOrDir) {

        Log.v("DDD--->", fileOrDir.getAbsolutePath());
        if (fileOrDir.isDirectory()) {
            String[] children = fileOrDir.list();
            for (String child : children) {
                boolean success = deleteRecursive(new File(fileOrDir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return fileOrDir.delete();
    }

    /**
     * A single static toast is built once, on the application context so that it holds no
     * activity, and reused on later calls.
     */
    public static void showCleanToast(SettingActivity activity) {
        // Because the toast is built once, the text, view and gravity from the first call persist
        // for the life of the process; later calls only set the duration and show it again.
        if (toast == null) {
            View toastView = View.inflate(activity.getApplicationContext(), R.layout.toast_submit, null);
            TextView messageView = toastView.findViewById(R.id.tv_toast);
            messageView.setText("清理完成");
            toast = new Toast(activity.getApplicationContext());
            toast.setView(toastView);
            // The 900 y offset is in pixels from the top, so the toast's position on screen varies
            // with screen density.
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 900);
        }
        toast.setDuration(10);
        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackage));
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_setting);
        backButton = findViewById(R.id.back);
        clearLayout = findViewById(R.id.go_clear);
        agreementLayout = findViewById(R.id.agreement);
        privacyLayout = findViewById(R.id.privacy);
        childLayout = findViewById(R.id.child);
        permissionsLayout = findViewById(R.id.permissions);
        informationLayout = findViewById(R.id.Information);

        sharedLayout = findViewById(R.id.shared);
        aboutLayout = findViewById(R.id.about_us);
        // Each row shares the listener class but passes its own integer, which is the only thing
        // that tells the rows apart.
        backButton.setOnClickListener(new SettingClickListener(this,0));
        agreementLayout.setOnClickListener(new SettingClickListener(this,1));
        privacyLayout.setOnClickListener(new SettingClickListener(this,2));
        childLayout.setOnClickListener(new SettingClickListener(this,3));
        permissionsLayout.setOnClickListener(new SettingClickListener(this,4));
        informationLayout.setOnClickListener(new SettingClickListener(this,5));
        sharedLayout.setOnClickListener(new SettingClickListener(this,6));
        aboutLayout.setOnClickListener(new SettingClickListener(this,7));

        // The clear row takes a listener that holds this activity; BackgroundTask and
        // CleanupCallback reach the activity again through its activity field.
        clearLayout.setOnClickListener(new SettingClearListener(this));
    }
}
