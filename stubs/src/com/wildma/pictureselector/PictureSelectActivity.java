// Stand-in for wildma's PictureSelector screen: opens the system image picker, saves the pick as a JPEG in the cache dir, returns it under "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but a readable picture ends as RESULT_CANCELED with no data.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    setResult(RESULT_OK, new Intent().putExtra("picture_result", save(bitmap)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    private PictureBean save(Bitmap bitmap) throws Exception {
        boolean cut = getIntent().getBooleanExtra("cut", false);
        if (cut) {
            // The largest centred part of the asked ratio, scaled to the asked size.
            int[] size = getIntent().getIntArrayExtra("size");
            int w = Math.min(bitmap.getWidth(), bitmap.getHeight() * size[2] / size[3]);
            int h = w * size[3] / size[2];
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
        }
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new PictureBean(file.getPath(), cut);
    }
}
