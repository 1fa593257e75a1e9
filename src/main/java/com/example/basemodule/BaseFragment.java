package com.example.basemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

//将几个重写方法封装基类，与 BaseActivity 相同的顺序
public abstract class BaseFragment extends Fragment {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //set layout
        rootView = inflater.inflate(a(), container, false);
        return rootView;
    }

    /**
     * d() runs once the view exists so b(id) can find the views, and c() runs after d() so those
     * views are already set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        d();
        c();
    }

    public abstract int a();//获取布局文件

    public abstract void d();//初始化布局

    public abstract void c();//获取数据

    /**
     * Looks the id up in the root view inflated from a().
     */
    public View b(int id) {
        return rootView.findViewById(id);
    }
}
