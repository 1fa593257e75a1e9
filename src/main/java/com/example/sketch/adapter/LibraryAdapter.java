/*
 * Binds DramaItem entries to item_library_item rows with a rounded cover, title and description.
 * On every bind it also clears Glide's in-memory cache.
 */
package com.example.sketch.adapter;

import android.content.Context;
import android.os.Looper;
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
import com.yd.aqdj.R;

import java.util.List;

public class LibraryAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final Context context;
    public final List<DramaItem> chasingList;

    public LibraryAdapter(List chasingList, Context context) {
        super(R.layout.item_library_item, chasingList);
        this.context = context;
        this.chasingList = chasingList;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DramaItem bean = (DramaItem) item;
        ImageView img = (ImageView) helper.d(R.id.item_library_img);
        TextView name = (TextView) helper.d(R.id.item_library_name);
        TextView desc = (TextView) helper.d(R.id.item_library_desc);
        // 加载封面图
        Glide.with(context).load(bean.coverUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(img);
        name.setText(bean.title);
        desc.setText(bean.description);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 在主线程清理图片加载库的内存缓存
        Glide glide = Glide.get(context);
        // Glide's clearMemory must run on the main thread. This check throws
        // IllegalArgumentException before any clearing if a bind reaches here from another thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        // Each bind empties the memory cache, so covers scrolled back into view are loaded again
        // from the disk cache or the network rather than from memory.
        glide.clearMemory();
    }
}
