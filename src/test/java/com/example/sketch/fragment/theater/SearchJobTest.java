/*
 * Checks the search screen. It covers results for a typed term, a saved history shown newest first
 * with one entry per term, clearing that history, retry from the offline panel, and starting the
 * SDKs on demand. tapSearch types a term, taps the search button and idles. history taps the field
 * to bring up the history list and reads its labels. row and texts read bound rows, so every
 * position they touch must be laid out.
 */
package com.example.sketch.fragment.theater;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.example.sketch.AppTestBase;
import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search, with the history of earlier terms. */
public class SearchJobTest extends AppTestBase {

    private FindActivity open() {
        return launch(FindActivity.class, new Intent());
    }

    private static void tapSearch(FindActivity a, String term) throws InterruptedException {
        Thread.sleep(3); // saves are stamped with System.currentTimeMillis(): keep them apart
        a.findEdit.setText(term);
        a.findTx.performClick();
        idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
     * throws NullPointerException there.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /**
     * Walks every adapter position, so all rows must be on screen at once.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            out.add(((TextView) row(list, p).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static List<String> history(FindActivity a) {
        a.findEdit.performClick();
        idle();
        return texts(a.searchRecycler, R.id.serch_text);
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchShowsResultsSavesTermAndHistoryTapSearchesAgain() throws Exception {
        startSdks();
        FindActivity a = open();
        assertFalse(shown(a.oldSearchLayout));
        tapSearch(a, "千金归来");
        assertEquals(Arrays.asList("千金归来"), texts(a.findRe, R.id.find_name));
        assertEquals(Arrays.asList("共95集"), texts(a.findRe, R.id.find_item_num));
        // The single result, 千金归来 with 共95集, opens PlayerActivity with a DramaItem for drama 1002
        // under "dpDramas".
        tapRow(a.findRe, 0);
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1002L, ((DramaItem) play.getSerializableExtra("dpDramas")).dramaId);

        tapSearch(a, "王妃的秘密");
        // After a second term the history lists that term first. Opening the history hides the
        // results list.
        assertEquals(Arrays.asList("王妃的秘密", "千金归来"), history(a));
        assertFalse(shown(a.findRe));
        // Tapping the second history row puts its term back in the field and searches at once,
        // closing the history panel.
        tapRow(a.searchRecycler, 1);
        assertEquals("千金归来", a.findEdit.getText().toString());
        assertFalse(shown(a.oldSearchLayout));
        assertEquals(Arrays.asList("千金归来"), texts(a.findRe, R.id.find_name));

        // An empty term only shows a toast asking for a drama name. The history order has flipped
        // to 千金归来 first, since it was searched again from the history.
        a.findEdit.setText("");
        a.findTx.performClick();
        idle();
        assertEquals("请输入您想看的剧名~", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("千金归来", "王妃的秘密"), history(a));
        a.searchBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchBeforeTheSdksStartStartsThemFirst() throws Exception {
        // With the drama SDK stopped, the first search starts the SDK but shows nothing yet: no
        // adapter and no items. Only the repeated search returns results.
        stopDramaSdk();
        FindActivity a = open();
        tapSearch(a, "王妃的秘密");
        assertTrue(DPSdk.isStartSuccess());
        assertNull(a.findRe.getAdapter());
        assertTrue(a.searchItems.isEmpty());
        tapSearch(a, "王妃的秘密");
        assertEquals(Arrays.asList("王妃的秘密"), texts(a.findRe, R.id.find_name));
    }

    @Test
    public void keyboardSearchesKeepOneEntryPerTermNewestFirstUntilTrashed() throws Exception {
        startSdks();
        FindActivity a = open();
        a.findEdit.setText("王妃的秘密");
        // 6 is EditorInfo.IME_ACTION_DONE. That key brings no results here, while the field's own
        // action further down does.
        a.findEdit.onEditorAction(6);
        idle();
        assertNull(a.findRe.getAdapter());
        tapSearch(a, "千金不好惹");
        tapSearch(a, "王妃的秘密");
        Thread.sleep(3);
        // Searching 千金不好惹 again keeps a single entry for it and moves it to the front.
        a.findEdit.setText("千金不好惹");
        a.findEdit.onEditorAction(a.findEdit.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the key the field asks for
        idle();
        assertEquals(Arrays.asList("更新至 67集"), texts(a.findRe, R.id.find_item_num));

        // A fresh screen opens with the history panel already showing the saved terms.
        a = open();
        assertTrue(shown(a.oldSearchLayout));
        assertEquals(Arrays.asList("千金不好惹", "王妃的秘密"), texts(a.searchRecycler, R.id.serch_text));
        assertEquals(row(a.searchRecycler, 0).getTop(), row(a.searchRecycler, 1).getTop()); // side by side in the grid

        // img clears the history. The panel hides here and on a new screen, and the next search
        // leaves only its own term.
        a.img.performClick();
        assertFalse(shown(a.oldSearchLayout));
        assertFalse(shown(open().oldSearchLayout));
        tapSearch(a, "狂婿");
        assertEquals(Arrays.asList("狂婿"), history(a));
    }

    @Test
    public void offlinePanelRetriesTheSameTerm() throws Exception {
        startSdks();
        FindActivity a = open();
        setOnline(false);
        tapSearch(a, "王妃的秘密");
        // Offline, the no-network panel shows. Tapping no_fl while still offline keeps the panel
        // up and loads nothing.
        assertTrue(shown(a.no_net_rl));
        a.no_fl.performClick();
        idle();
        assertTrue(shown(a.no_net_rl));
        assertNull(a.findRe.getAdapter());

        setOnline(true);
        // Back online, the same tap reruns the last term without retyping it and hides the panel.
        a.no_fl.performClick();
        idle();
        assertFalse(shown(a.no_net_rl));
        assertEquals(Arrays.asList("王妃的秘密"), texts(a.findRe, R.id.find_name));
    }
}
