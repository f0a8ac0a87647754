/*
 * Gives fragments a shared lifecycle skeleton. onCreateView first stores the context returned by
 * getActivityContext and then builds the root view with initContentView. onViewCreated then runs
 * initView followed by initData, so subclasses set up views before they load data. Two helpers are
 * also provided: a check for whether a network is available, and a short toast.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 抽象设置
 */
public abstract class BaseFagment extends Fragment {

    protected abstract View initContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract Context getActivityContext();

    Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before initContentView, because subclasses inflate their layout from
        // mContext.
        mContext = getActivityContext();
        return initContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Returns false when no context is stored or no active network is reported; otherwise it
     * returns whether that active network is available.
     */
    public boolean isNetworkConnected() {
        if (mContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
