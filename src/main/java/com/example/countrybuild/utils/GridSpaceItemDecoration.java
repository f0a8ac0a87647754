package com.example.countrybuild.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Half of space (in dp) around each card of a staggered grid, so neighbours are space apart.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public GridSpaceItemDecoration(Context context, int space) {
        half = (int) (space * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
