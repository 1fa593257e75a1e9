/*
 * Gives fragments one fixed setup order: inflate the layout from getLayoutId, then call initViews,
 * then call initData; subclasses supply these three methods.
 */
package com.example.basemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

//将几个重写方法封装基类，与 BaseActivity 相同的顺序
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and null before it, so this class's findViewById works only once the
     * view has been created.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //set layout
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    /**
     * initViews() runs once the view exists so findViewById(id) can find the views, and initData()
     * runs after initViews() so those views are already set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so Fragment's own handling is done before the subclass setup starts.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    public abstract int getLayoutId();//获取布局文件

    public abstract void initViews();//初始化布局

    public abstract void initData();//获取数据

    /**
     * Looks the id up in the root view inflated from getLayoutId().
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
