/*
 * Drives the theater screen's outer list, where each row has view type 1 to 4 and types 1 to 3
 * each host a nested RecyclerView filled from a DramaGroup. The group is picked from the view
 * type, not the adapter position: type minus one indexes groups, with a fallback to the last group
 * when the list is too short. Type 1 gets a horizontal CollectionAdapter, type 2 a three-column
 * LatestAdapter grid, type 3 a single-row horizontal EveryoneAdapter, and type 4 nothing. Rows of
 * types 1 and 2 open the player through TheaterItemClickListener.
 */
package com.example.sketch.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.h;
import com.bytedance.applog.AppLog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaGroup;
import com.yd.aqdj.R;

import java.util.List;

public class TheaterAdapter extends BaseMultiItemQuickAdapter<DramaGroup, BaseViewHolder> {

    public final Context context;
    /**
     * TheaterItemClickListener reads the tapped group from this list at click time.
     */
    public final List groups;

    public TheaterAdapter(List groups,Context context ,FragmentManager fragmentManager) {
        super(groups);

        new h(this, 2);

        this.context =context;

        this.groups = groups;

        //这里需要进行的是多类型的布局的布局id的绑定
        i(1, R.layout.item_recommend);
        i(2, R.layout.item_latest);
        i(3, R.layout.item_everyone);
        i(4, R.layout.item_library);
    }

    @Override
    public final void a(BaseViewHolder helper, Object o) {
        DramaGroup item = (DramaGroup) o;

        // 这里布局中相关属性的赋值
        // 根据getItemViewType中返回的类型，进行分条目的设置，就可以得到不同的内容条目
        Log.v("DDD---->",helper.getItemViewType() +"====" + helper.getItemId());


        // Example: a row of type 2 reads groups.get(1) even if it sits at position 0 of this list.
        switch (helper.getItemViewType()) {
            case 1:
                RecyclerView recommendRecycler = (RecyclerView) helper.d(R.id.item_recommend_re);


                CollectionAdapter collectionAdapter = null;
                if (groups.size() >= 1) {

                    collectionAdapter =    new CollectionAdapter(((DramaGroup)groups.get(helper.getItemViewType() - 1)).items);

                } else {


                    collectionAdapter =    new CollectionAdapter(((DramaGroup)groups.get(groups.size())).items);
                }

                LinearLayoutManager             linearLayoutManager = new LinearLayoutManager(AppLog.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                recommendRecycler.setLayoutManager( linearLayoutManager);
                recommendRecycler.setAdapter(collectionAdapter);

                collectionAdapter.notifyDataSetChanged();

                // The listener keeps this holder, so a click resolves its group from the holder's
                // view type at that moment, and 0 marks the recommend row.
                collectionAdapter.i = new TheaterItemClickListener(this,helper,0);


                break;


            case 2:
                RecyclerView latestRecycler = (RecyclerView) helper.d(R.id.item_latest_re);

                LatestAdapter latestAdapter = null;
                // Type 2 reads groups[1] when there are at least two groups, else the last group.
                if (groups.size() >= 2) {

                    latestAdapter = new LatestAdapter(((DramaGroup) groups.get(helper.getItemViewType() - 1)).items,context);

                } else  {

                    latestAdapter = new LatestAdapter(((DramaGroup) groups.get(groups.size() - 1)).items,context);

                }



                // Three columns, so seven items fill rows of 3, 3 and 1.
                latestRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                latestRecycler.setAdapter(latestAdapter);



                latestAdapter.i = new TheaterItemClickListener(this,helper,1);
                break;

            case 3:

                RecyclerView everyoneRecycler = (RecyclerView) helper.d(R.id.item_everyone_re);

                EveryoneAdapter everyoneAdapter =null;
                // Example: with two groups, type 3 falls back to groups.get(1).
                if(groups.size() >= 3) {

                    everyoneAdapter = new EveryoneAdapter(((DramaGroup) groups.get(helper.getItemViewType() - 1)).items,context);

                }else
                    everyoneAdapter = new EveryoneAdapter(((DramaGroup) groups.get(groups.size()-1)).items,context);



                // One span laid out horizontally gives a single row that scrolls sideways, and no
                // click listener is attached to this nested list.
                everyoneRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                everyoneRecycler.setAdapter(everyoneAdapter);
                break;


            // Type 4 rows keep the layout as inflated, with no data bound.
            case 4:


                break;
        }

    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {

        Log.v("DDDD-nBind--1->",holder.getItemViewType() +"====");
        super.onBindViewHolder(holder, position);

        Log.v("DDDD-nBind--2->",holder.getItemViewType() +"====");
        // Each type 3 bind builds a fresh EveryoneAdapter and layout manager after
        // super.onBindViewHolder has run, so the nested list attached at the end is the one made
        // here, with the same group choice as in a.
        if (holder.getItemViewType() == 3) {
            RecyclerView everyoneRecycler = (RecyclerView) holder.d(R.id.item_everyone_re);


            EveryoneAdapter everyoneAdapter =null;
            if(groups.size() >= 3)
                everyoneAdapter = new EveryoneAdapter(((DramaGroup)groups.get(holder.getItemViewType() - 1)).items,context);
            else
                everyoneAdapter = new EveryoneAdapter(((DramaGroup)groups.get(groups.size()-1)).items,context);

            everyoneRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            everyoneRecycler.setAdapter(everyoneAdapter);
        }

    }
}
