// Stand-in for Kongzue DialogV3's BaseDialog: the base of the dialogs, holding the Android dialog it shows.
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {
    protected Dialog dialog;

    public void doDismiss() {
        dialog.dismiss();
    }
}
