/*
 * Binds DramaItem entries to item_everyone_chasing rows with title, score label, rounded cover and
 * a like icon, and opens PlayerActivity with the item when the cover is tapped. onBindViewHolder
 * repeats the bind after the base bind, using the adapter's own chasingList by position, so each
 * row's final texts and listeners come from that list. A static helper reports whether a mobile or
 * Wi-Fi network is connected.
 */
package com.example.sketch.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.fragment.theater.PlayerActivity;
import com.yd.aqdj.R;

import java.util.List;

public class EveryoneAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final Context context ;
    public final List<DramaItem> chasingList ;
    public EveryoneAdapter(List chasingList, Context context) {
        super(R.layout.item_everyone_chasing, chasingList);
        this.context = context;
        this.chasingList = chasingList;
    }

    // 判断移动网络或 WiFi 是否已连接
    public static boolean isNetworkConnected(EveryoneAdapter adapter) {
        // A null adapter.k, or a null NetworkInfo for a type, counts as not connected. When both
        // checks fail this way, the method returns false.
        Context mobileContext = adapter.k;
        NetworkInfo mobileInfo;
        boolean mobileConnected;
        if (mobileContext != null && (mobileInfo = ((ConnectivityManager) mobileContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) != null) {
            mobileConnected = mobileInfo.isConnected();
        } else {
            mobileConnected = false;
        }
        // Wi-Fi is queried only when mobile is not connected. A connected mobile network returns
        // true at once.
        if (!mobileConnected) {
            Context wifiContext = adapter.k;
            NetworkInfo wifiInfo;
            boolean wifiConnected;
            if (wifiContext != null && (wifiInfo = ((ConnectivityManager) wifiContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null) {
                wifiConnected = wifiInfo.isConnected();
            } else {
                wifiConnected = false;
            }
            if (!wifiConnected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DramaItem bean = (DramaItem) item;
        ImageView iv = (ImageView) helper.d(R.id.everyone_iv);
        TextView tv = (TextView) helper.d(R.id.everyone_name);
        ImageView ivGo = (ImageView) helper.d(R.id.everyone_go);
        tv.setText(bean.title);
        TextView player = (TextView) helper.d(R.id.everyone_player);

        // 加载封面图
        Glide.with(context).load(bean.coverUrl)
                .placeholder(k.getResources().getDrawable(R.drawable.grey_line_radin))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(iv);

        // The icon is set on every bind, for both liked and not liked, so a reused row never keeps
        // the previous item's icon.
        if(bean.liked)ivGo.setImageResource(R.mipmap.sketch_like);
        else ivGo.setImageResource(R.mipmap.sketch_nolike);
        player.setText(bean.score+"w");
        // Passing the DramaItem as an extra under the key "dpDramas" requires it to be
        // Serializable or Parcelable for this putExtra call to compile.
        iv.setOnClickListener(v -> {
            k.startActivity(new Intent(k, PlayerActivity.class).putExtra("dpDramas", bean));
        });
        ivGo.setOnClickListener(new EntryLikeListener(this,bean,ivGo));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder helper, int position) {
        // The base bind runs first. Everything set below then overwrites the texts, image request
        // and click listeners with values from chasingList at this position.
        super.onBindViewHolder(helper, position);
        ImageView iv = (ImageView) helper.d(R.id.everyone_iv);
        TextView tv = (TextView) helper.d(R.id.everyone_name);
        ImageView ivGo = (ImageView) helper.d(R.id.everyone_go);
        // position must be a valid index into chasingList, or get throws
        // IndexOutOfBoundsException.
        tv.setText(chasingList.get(position).title);
        TextView player = (TextView) helper.d(R.id.everyone_player);

        // 加载封面图
        Glide.with(context).load(chasingList.get(position).coverUrl)
                .placeholder(k.getResources().getDrawable(R.drawable.grey_line_radin))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(iv);

        if(chasingList.get(position).liked)ivGo.setImageResource(R.mipmap.sketch_like);
        else ivGo.setImageResource(R.mipmap.sketch_nolike);
        player.setText(chasingList.get(position).score+"w");
        // The lambda keeps the position and calls get only when tapped. If the list changed
        // without a rebind, it opens whatever item is then at that index.
        iv.setOnClickListener(v -> {
            k.startActivity(new Intent(k, PlayerActivity.class).putExtra("dpDramas", chasingList.get(position)));
        });
        // Unlike the listener built from the item in the first bind, this one receives the
        // position.
        ivGo.setOnClickListener(new LikeToggleListener(this, position,ivGo));
    }

}
