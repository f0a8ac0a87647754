/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list's size, and each
 * position returns the list's fragment at that index.
 */
package com.example.countrybuild.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2, one per fragment of the list.
 */
public class MedicalMainSlidePageAdapter extends FragmentStateAdapter {
    List<Fragment> list;

    public MedicalMainSlidePageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the fragment already stored at that position rather than building one; an
        // index past the end throws IndexOutOfBoundsException from List.get.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
