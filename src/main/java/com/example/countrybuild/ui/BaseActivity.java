/*
 * Base for the app's activities. onCreate takes the context from getActivityContext, sets the view
 * from initContentView, then calls initView and initData in that order. So initView can use the
 * binding made in initContentView, and initData can rely on the views set up in initView. It also
 * offers a network check and short toasts.
 */
package com.example.countrybuild.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 抽象设置
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract View initContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract Context getActivityContext();

    /**
     * Set in onCreate from getActivityContext and null before that.
     */
    Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken before initContentView so subclasses can inflate with it.
        mContext = getActivityContext();
        setContentView(initContentView());
        initView();
        initData();
    }

    /**
     * False when there is no active network.
     */
    public boolean isNetworkConnected() {
        // Reads mContext, so it works only after onCreate has set it.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // False when no network is active; otherwise it reports whether the active one is
        // available.
        return mNetworkInfo != null && mNetworkInfo.isAvailable();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
