/*
 * Builds the "mine" tab: initViews binds the views and crops the bundled icon into a rounded
 * square avatar, initData wires the settings button, and onResume refreshes the watch history and
 * the liked list each time the fragment resumes. The liked list comes from a map with Long keys
 * and DramaItem values and is ordered newest first by each item's stamp. A new adapter is
 * installed on every resume; a null or empty map shows the empty layout instead. Each resume also
 * logs an analytics event and rebinds the go button.
 */
package com.example.sketch.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPSdk;
import com.example.basemodule.BaseFragment;
import com.example.sketch.adapter.LookAdapter;
import com.example.sketch.adapter.MineCollectionAdapter;
import com.example.sketch.entiy.DramaItem;
import com.umeng.analytics.MobclickAgent;
import com.yd.aqdj.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MineFragment extends BaseFragment {
    public ArrayList items;
    public ArrayList collectionList;
    public RecyclerView lastRecycler;
    public RecyclerView collectionRecycler;
    public ImageView mineGoButton;
    public ImageView settingButton;
    public LinearLayout lookLayout;
    public LinearLayout likeLayout;
    public LookAdapter lookAdapter;
    public ImageView avatarView;


    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a square ARGB_8888 bitmap with rounded corners, cut from the centre of the input.
     * When both sides exceed 200, the image is first scaled so its shorter side is 200, and the
     * square is 200; otherwise the square's side is the shorter side of the unscaled original. The
     * corner radius starts as the original width and is capped at the square side only in the
     * small-image branch. The bitmap that is cropped is recycled, which in the small-image branch
     * is the input itself.
     */
    private static Bitmap createRoundCornerImage(Bitmap bitmap) {
        // 圆角半径取原图宽度，小图时不超过裁剪边长
        int roundPx = bitmap.getWidth();
        // 获取裁剪图片的大小
        int minSide = 200;
        int wid = 200;
        int hig = 200;
        Bitmap result;
        if (bitmap.getWidth() > wid && bitmap.getHeight() > hig) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // Example: 400x300 scales to 266x200 (200*400/300 truncated), keeping the aspect
                // ratio.
                result = Bitmap.createScaledBitmap(bitmap, (int) (wid * bitmap.getWidth() / (float) bitmap.getHeight()), wid, false);
            } else {
                result = Bitmap.createScaledBitmap(bitmap, hig, (int) (hig * bitmap.getHeight() / (float) bitmap.getWidth()), false);
            }
        } else {
            // Example: a 150x120 bitmap gives a 120 square, and roundPx drops from 150 to 120.
            minSide = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
            Log.d("zeyu", "宽" + minSide + ",w" + bitmap.getWidth() + ",h" + bitmap.getHeight());
            if (roundPx > minSide) {
                roundPx = minSide;
            }
            result = bitmap;
        }
        Bitmap target = Bitmap.createBitmap(minSide, minSide, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawARGB(0, 0, 0, 0);
//       创建对应的画笔对象
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // 绘制一个圆角矩形
        if (roundPx <= 0) {
            canvas.drawRect(new Rect(0, 0, minSide, minSide), paint);
        } else {
            final RectF rectF = new RectF(0, 0, minSide, minSide);
        /* 第二个参数是x半径，第三个参数是y半径 */
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        }
//         设置二者相交部分的模式（就是上面矩形和下面bitmap相交的部分）
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
//        SRC_IN
//        在两个图形交叉的地方，且在底层图形内部，显示的是上层图形
//          按照目标bitmap原图大小来创建最终位置大小的Rect
        Rect rect = new Rect();
        // Centres the crop along the longer side: for the 266x200 example the source rect is x
        // 33..233, y 0..200, and the shorter side, already minSide, is taken whole.
        if (result.getWidth() >= result.getHeight()) {
            rect.set((result.getWidth() - minSide) / 2, 0, (result.getWidth() + minSide) / 2, minSide);
        } else {
            rect.set(0, (result.getHeight() - minSide) / 2, minSide, (result.getHeight() + minSide) / 2);
        }

/*
        设置图片的二者相交的部分（就是bitmap和目标矩形相交的部分）。
        第一个参数 bitmap原图
        第二个参数：要裁剪的实际大小
        第三个参数：绘制的目标区域
*/
        canvas.drawBitmap(result, rect, new Rect(0, 0, minSide, minSide), paint);
//        用完后回收源图
        result.recycle();
        return target;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initData() {
        items = new ArrayList();
        // settingButton is bound in initViews, so this relies on initViews having run before
        // initData.
        settingButton.setOnClickListener(new MineClickListener(0));
    }

    @Override
    public final void initViews() {
        lastRecycler = (RecyclerView) findViewById(R.id.last_re);
        collectionRecycler = (RecyclerView) findViewById(R.id.collection_re);
        mineGoButton = (ImageView) findViewById(R.id.mine_go);
        avatarView = (ImageView) findViewById(R.id.sc);
        settingButton = (ImageView) findViewById(R.id.setting);
        lookLayout = (LinearLayout) findViewById(R.id.mine_look_ll);
        likeLayout = (LinearLayout) findViewById(R.id.mine_like_ll);
        // decodeResource may scale the icon for screen density, so the size reaching
        // createRoundCornerImage, and with it the branch taken, can differ between devices.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.my_icon);
        mBitmap = createRoundCornerImage(mBitmap);
        avatarView.setImageBitmap(mBitmap);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.v("DDD", "MineonHiddenChanged");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both lists are refreshed only once the drama SDK has started; otherwise the views keep
        // their previous state, while the analytics event and button listener below are still set.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().getDramaHistory(1, 9, new HistoryCallback(this));
            // A new list on each resume, so entries do not pile up across resumes.
            collectionList = new ArrayList();
            Map likeMap = com.bytedance.common.utility.reflect.a.I(getContext());
            if (likeMap != null) {
                if (likeMap.size() > 0) {
                    collectionRecycler.setVisibility(View.VISIBLE);
                    likeLayout.setVisibility(View.GONE);
                    Map sendmap = new HashMap();
                    ArrayList arrayList = new ArrayList();
                    // Each stamp is mapped back to its Long key so the sorted stamps can recover
                    // their items; if two items share a stamp, the later one overwrites the
                    // earlier in sendmap, and both sorted positions resolve to that one item.
                    for (Map.Entry entry : (Set<Map.Entry>) likeMap.entrySet()) {
                        Log.v("DDD-=-", ((DramaItem) entry.getValue()).stamp + "===" + entry.getKey());
                        arrayList.add(((DramaItem) entry.getValue()).stamp);
                        sendmap.put(((DramaItem) entry.getValue()).stamp, (Long) entry.getKey());
                    }
                    // Ascending sort, then reverse: stamps 5, 9, 7 become 5, 7, 9 and then 9, 7,
                    // 5.
                    Collections.sort(arrayList);//根据时间戳由大到小排序
                    Collections.reverse(arrayList);
                    for (int index = 0; index < arrayList.size(); index++) {
                        DramaItem dramaItem = (DramaItem) likeMap.get(sendmap.get(arrayList.get(index)));
                        collectionList.add(dramaItem);
                    }
                    MineCollectionAdapter itemAdapter = new MineCollectionAdapter(collectionList, getContext());
                    collectionRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    collectionRecycler.setAdapter(itemAdapter);
                    itemAdapter.j = new com.apm.insight.k.d(11, this, likeMap, itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                } else {
                    collectionRecycler.setVisibility(View.GONE); // 隐藏收藏列表
                    likeLayout.setVisibility(View.VISIBLE); // 显示空布局
                }
            } else {
                collectionRecycler.setVisibility(View.GONE); // 隐藏收藏列表
                likeLayout.setVisibility(View.VISIBLE); // 显示空布局
            }
        }
        HashMap map = new HashMap();
        map.put("my", "我的");
        MobclickAgent.onEventObject(getContext(), "sketch", map);
        Log.v("DDDmaidian", "我的onResume");
        // Reattached with a new MineClickListener on each resume, whereas settingButton's listener
        // is set once in initData.
        mineGoButton.setOnClickListener(new MineClickListener(1));
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v("DDD", "MinesetUserVisibleHint");
    }
}
