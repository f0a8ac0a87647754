// Stand-in for Kongzue DialogV3's menu listener: told the label and index of the tapped item.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
