// Stand-in for Android-PickerView's OptionsPickerView: one NumberPicker column of the given items in a Dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final int textSize, textColorCenter, selectOption;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, String title, int bgColor, int outSideColor, int textSize,
                             int textColorCenter, int selectOption, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        super(context, title, bgColor, outSideColor, null);
        this.textSize = textSize;
        this.textColorCenter = textColorCenter;
        this.selectOption = selectOption;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<T> optionsItems) {
        String[] labels = new String[optionsItems.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labelled by String.valueOf here; the library prefers getPickerViewText() for items
            // implementing its IPickerViewData.
            labels[i] = String.valueOf(optionsItems.get(i));
        }
        wheels.removeAllViews();
        wheel = addWheel(0, labels.length - 1, (picker, oldVal, newVal) -> {
            if (changeListener != null) {
                // The second and third indexes are always 0 here, as only one column is built; the
                // library reports each linked column's index.
                changeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        wheel.setDisplayedValues(labels);
        wheel.setValue(selectOption);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                wheel.getResources().getDisplayMetrics()));
        wheel.setTextColor(textColorCenter);
    }

    @Override
    protected void onSubmit(View clickView) {
        selectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
    }
}
