/*
 * Serves a caller-supplied list of fragments and titles to a ViewPager, and keeps a reference to
 * whichever fragment the caller records as primary.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private Fragment currentPrimaryItem;

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give a count of 0.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    public Fragment getCurrentPrimaryItem() {
        return currentPrimaryItem;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like fragments, so titles must be set and at least as long as the
        // fragment list.
        return this.titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager every item was removed, so notifyDataSetChanged drops and
        // rebuilds the pages after the lists are replaced.
        return POSITION_NONE;
    }

    public void setCurrentPrimaryItem(Fragment currentPrimaryItem) {
        this.currentPrimaryItem = currentPrimaryItem;
    }

    public void setFragmentList(Context context, List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
