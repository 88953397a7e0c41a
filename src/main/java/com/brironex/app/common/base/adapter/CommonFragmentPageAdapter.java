package com.brironex.app.common.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages backed by a fixed list of fragments; behavior is one of the FragmentPagerAdapter
 * BEHAVIOR_* values. The fragments stay alive while the adapter does.
 */
public class CommonFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CommonFragmentPageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
