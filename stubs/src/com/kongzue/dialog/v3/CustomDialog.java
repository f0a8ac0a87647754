// Stand-in for Kongzue DialogV3's CustomDialog: an Android Dialog showing a layout that the caller binds.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    private int layoutResId;
    private OnBindView onBindView;

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        customDialog.dialog = new Dialog(context);
        customDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.layoutResId = layoutResId;
        customDialog.onBindView = onBindView;
        return customDialog;
    }

    public CustomDialog show() {
        View view = LayoutInflater.from(dialog.getContext()).inflate(layoutResId, null);
        onBindView.onBind(this, view);
        dialog.setContentView(view);
        dialog.show();
        return this;
    }
}
