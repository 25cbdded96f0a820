// Stand-in for me.majiajie:pager-bottom-tab-strip, which is not served here.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabItemSelectedListener;

/**
 * Keeps which tab of a PageNavigationView is selected and reports tab clicks: a click on another
 * tab selects it and calls onSelected(index, old); a click on the selected tab calls onRepeat.
 */
public class NavigationController {
    private final List<PageNavigationView.TabView> tabs;
    private final List<TabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<PageNavigationView.TabView> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        if (!tabs.isEmpty()) {
            tabs.get(0).setChecked(true);
            selected = 0;
        }
    }

    public void addTabItemSelectedListener(TabItemSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int index) {
        if (index == selected) {
            for (TabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        if (old >= 0) {
            tabs.get(old).setChecked(false);
        }
        tabs.get(index).setChecked(true);
        selected = index;
        for (TabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }
}
