package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * TabPagerAdapter under the name the equity tab uses.
 */
public class EquityPagerAdapter extends TabPagerAdapter {

    public EquityPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm, titles, fragments);
    }
}
