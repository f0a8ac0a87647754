// Stand-in for Umeng share's image: a share thumbnail by URL; nothing reads it, as no share is sent here.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
