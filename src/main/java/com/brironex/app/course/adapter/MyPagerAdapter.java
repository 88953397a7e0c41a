/*
 * Serves a caller-built list of fragments to a ViewPager and takes tab titles by position from a
 * parallel list. FragmentPagerAdapter keeps every fragment it has created in the FragmentManager,
 * so later visits reuse it instead of asking for it again.
 */
package com.brironex.app.course.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; page i shows fragments[i] under titles[i], so
 * both lists must have the same length. Only the current page is resumed.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for pages that have no fragment in the FragmentManager yet. A position past
        // the end of the list throws.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or too-short title list gives an empty title instead of throwing.
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position);
    }
}
