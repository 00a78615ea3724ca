/*
 * Serves a list of fragments to a ViewPager. getItem indexes the list and getCount reports zero
 * while no list is set. destroyItem has an empty body, so FragmentPagerAdapter's detach step is
 * skipped and a fragment stays attached after its page leaves the offscreen window.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CircleAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> data;
    public FragmentManager fm;
    /**
     * This constructor leaves data null, so the pager shows no pages until the field is assigned
     * and the pager is notified.
     */
    public CircleAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fm = fm;
        this.data = data;
    }

    public CircleAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> data) {
        super(fm, behavior);
        this.fm = fm;
        this.data = data;
    }

    @Override
    @NonNull
    public Fragment getItem(int pos) {
        // pos must be below getCount(); a null list never reaches here, because getCount then
        // returns zero.
        return data.get(pos);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}
