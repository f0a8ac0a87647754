/*
 * Builds the personal screen: click handlers on its icons and rows open other screens, a dialer or
 * a web chat page. The settings, info and collect entries check LoginUtils.isLogin() and send a
 * logged-out user to the login screen instead. onResume refreshes the name, place and avatar on
 * every return to the foreground. It shows fixed placeholders when logged out and data from
 * getMyInfo when logged in, so a login or logout done elsewhere shows up here. initData does no
 * work.
 */
package com.example.countrybuild.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.MyInfoEntity;
import com.example.countrybuild.databinding.FragmentMeBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.ui.ActivityCollect;
import com.example.countrybuild.ui.ActivityFeedBack;
import com.example.countrybuild.ui.ActivityLogin;
import com.example.countrybuild.ui.ActivityMessage;
import com.example.countrybuild.ui.ActivityMyInfo;
import com.example.countrybuild.ui.ActivitySetting;
import com.example.countrybuild.utils.LoginUtils;
import com.example.countrybuild.utils.WebViewUtils;

public class FragmentMe extends BaseFagment {
    /**
     * Created in initContentView; every click handler and onResume read it, so they depend on that
     * call having run.
     */
    FragmentMeBinding fragmentMeBinding;

    @Override
    protected View initContentView() {

        fragmentMeBinding = FragmentMeBinding.inflate(LayoutInflater.from(mContext));
        return fragmentMeBinding.getRoot();
    }

    @Override
    protected void initView() {
        fragmentMeBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings needs a login; logged-out users get the login screen instead.
                if (!LoginUtils.isLogin()){
                    startActivity(new Intent(mContext, ActivityLogin.class));
                }else {
                    startActivity(new Intent(mContext, ActivitySetting.class));
                }
            }
        });
        fragmentMeBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar only acts when logged out, opening login; when logged in a tap does
                // nothing.
                if (!LoginUtils.isLogin()){
                    startActivity(new Intent(mContext, ActivityLogin.class));
                }
            }
        });
        fragmentMeBinding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Personal info needs a login, with login shown otherwise.
                if (!LoginUtils.isLogin()){
                    startActivity(new Intent(mContext, ActivityLogin.class));
                }else {
                    startActivity(new Intent(mContext, ActivityMyInfo.class));
                }
            }
        });
        fragmentMeBinding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collections need a login, with login shown otherwise.
                if (!LoginUtils.isLogin()){
                    startActivity(new Intent(mContext, ActivityLogin.class));
                }else {
                    startActivity(new Intent(mContext, ActivityCollect.class));
                }
            }
        });
        fragmentMeBinding.tvTakeaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:10000000000"));
                mContext.startActivity(intent);
            }
        });
        fragmentMeBinding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback opens with no login check.
                startActivity(new Intent(mContext,ActivityFeedBack.class));
            }
        });
        fragmentMeBinding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("即将开发");
            }
        });
        fragmentMeBinding.tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        fragmentMeBinding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Messages open with no login check.
                startActivity(new Intent(mContext,ActivityMessage.class));
            }
        });
        fragmentMeBinding.tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the customer service chat page in the web screen, with empty article id
                // and thumbnail.
                WebViewUtils.jumpWebActivty(mContext, "客服", "http://bwt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_ZOOSNET_ID&lng=cn&oname=000", "", "");

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getActivityContext() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: placeholder name and place plus the bundled avatar drawable, shown without
        // the circle crop used for fetched avatars.
        if (!LoginUtils.isLogin()){
            fragmentMeBinding.tvName.setText("用户名称");
            fragmentMeBinding.tvSpace.setText("蔚县");
            Glide.with(getContext()).load(R.drawable.avatar).into(fragmentMeBinding.ivAvatar);
        }else {

            // Logged in: fetches the profile each time the screen resumes.
            RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getMyInfo(), new NetCallback<MyInfoEntity>() {
                @Override
                public void onCompleted(@NonNull MyInfoEntity object) {
                    fragmentMeBinding.tvName.setText(object.getNickname());
                    fragmentMeBinding.tvSpace.setText(object.getAddress());
                    // The avatar path is relative, so the content host is prefixed, and the image
                    // is cropped to a circle.
                    Glide.with(getContext()).load("http://content.example/" + object.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(fragmentMeBinding.ivAvatar);
                }

                @Override
                public void onFailed(String failed) {
                    // On failure the fields keep whatever they showed before, from an earlier
                    // resume or the layout.
                    super.onFailed(failed);
                }
            });
        }

    }
}
