/*
 * Keeps the pager's pages in two lists, fragments and titles, that addFragment appends to
 * together, so index i of each always refers to the same page. getItem, getCount and getPageTitle
 * all answer by that index.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the hub's tab fragments, in the order they are added. FragmentPagerAdapter tags each
 * page "android:switcher:<pager id>:<index>", the tag MainActivity looks its pages up by.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The tag names the page for the caller only; the fragment manager tags pages itself.
     */
    public void addFragment(Fragment fragment, String title, String tag) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment under the page's
        // tag. A fragment the manager restored is therefore used instead of the instance in this
        // list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
