// Stand-in for Umeng's sign-in API: answers with the identity of the settings countrybuild.wechat.uid and .name.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * Calls onStart, then posts to the main thread onComplete with "uid" and "name" (the name
     * defaults to the uid), or onError when countrybuild.wechat.uid is not set. The action is 0.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String uid = System.getProperty("countrybuild.wechat.uid", "");
        String name = System.getProperty("countrybuild.wechat.name", uid);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (uid.isEmpty()) {
                listener.onError(platform, 0, new Throwable("no sign-in identity is set here"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", uid);
            data.put("name", name);
            listener.onComplete(platform, 0, data);
        });
    }
}
