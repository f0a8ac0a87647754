// Stand-in for wildma's PictureSelector: starts PictureSelectActivity, which answers the caller's onActivityResult.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** With cut, the picture is cropped to the ratio and scaled to the size given. */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class)
                .putExtra("cut", cut)
                .putExtra("size", new int[]{cropWidth, cropHeight, ratioWidth, ratioHeight}), requestCode);
    }
}
