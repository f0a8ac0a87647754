/*
 * A title bar that inflates its layout through view binding once, at construction. It hands out a
 * setter for the title and the back slot's click, and getters for the collect checkbox, the share
 * icon and their group, so callers never look up its child views.
 */
package com.example.countrybuild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.countrybuild.databinding.EaseWidgetTitleBarBinding;

/**
 * Title bar holding ease_widget_title_bar: back slot, title, and the collect/share group ll_h5.
 */
public class EaseTitleBar extends RelativeLayout {
    EaseWidgetTitleBarBinding binding;

    /**
     * Both shorter constructors chain to the three-argument one, so inflation happens in one place
     * whether the bar is built in code or from XML.
     */
    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the inflated views become children of this layout; binding is
        // set before any setter or getter can run.
        binding = EaseWidgetTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        binding.leftLayout.setOnClickListener(listener);
    }

    public CheckBox getCheckBox() {
        return binding.tvCollect;
    }

    public LinearLayout getLl_h5() {
        return binding.llH5;
    }

    public ImageView getImageView() {
        return binding.ivShare;
    }
}
