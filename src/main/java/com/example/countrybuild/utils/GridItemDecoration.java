/*
 * Gives each item of a two-column grid left, right, top and bottom offsets from its adapter
 * position, so that all gaps come out equal.
 */
package com.example.countrybuild.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a 2-column grid; includeEdge also spaces the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPAN = 2;
    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % SPAN;
        if (includeEdge) {
            // For spacing 10, column 0 gets left 10 and right 5, and column 1 gets left 5 and
            // right 10, so the edges are 10 and the middle gap is 5 + 5 = 10.
            outRect.left = spacing - column * spacing / SPAN;
            outRect.right = (column + 1) * spacing / SPAN;
            if (position < SPAN) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, column 0 gets right 5 and column 1 gets left 5 (for spacing 10), and
            // the outer sides get 0.
            outRect.left = column * spacing / SPAN;
            outRect.right = spacing - (column + 1) * spacing / SPAN;
            // Top spacing starts from the second row, so the first row sits flush.
            if (position >= SPAN) {
                outRect.top = spacing;
            }
        }
    }
}
