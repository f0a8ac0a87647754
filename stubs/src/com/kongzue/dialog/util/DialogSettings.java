// Stand-in for Kongzue DialogV3's DialogSettings: the global style setting, kept but not applied here.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_MATERIAL, STYLE_MIUI }

    public static STYLE style = STYLE.STYLE_MATERIAL;
}
