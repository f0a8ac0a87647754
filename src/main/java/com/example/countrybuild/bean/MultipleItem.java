package com.example.countrybuild.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the home feed; its type picks the row layout in AdapterNews (0x01-0x04).
 */
public class MultipleItem implements MultiItemEntity {
    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
