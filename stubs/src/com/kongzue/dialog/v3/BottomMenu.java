// Stand-in for Kongzue DialogV3's BottomMenu: a list of labels with a cancel button, as an AlertDialog at the bottom.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {

    public static BottomMenu show(AppCompatActivity context, String[] menuList, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        bottomMenu.dialog = new AlertDialog.Builder(context)
                .setItems(menuList, (d, which) -> listener.onClick(menuList[which], which))
                .setNegativeButton(android.R.string.cancel, null).show();
        bottomMenu.dialog.getWindow().setGravity(Gravity.BOTTOM);
        return bottomMenu;
    }
}
