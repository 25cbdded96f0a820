// Stand-in for me.majiajie:pager-bottom-tab-strip, which is not served here.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar. material() starts a builder; its build() replaces the tabs with the added
 * items (icon over title, equal widths) and returns the controller that reports tab clicks.
 */
public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();
        private int defaultColor = Color.parseColor("#56000000");

        MaterialBuilder() {
        }

        /**
         * Adds a tab with its icon when not selected and when selected, its title, and the title
         * color when selected.
         */
        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new Item(drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        /**
         * The title color of tabs that are not selected.
         */
        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        /**
         * Shows the tabs, the first one selected.
         */
        public NavigationController build() {
            Context context = getContext();
            removeAllViews();
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            List<TabView> tabs = new ArrayList<>();
            for (Item item : items) {
                TabView tab = new TabView(context, item, defaultColor);
                bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                tabs.add(tab);
            }
            return new NavigationController(tabs);
        }
    }

    private static class Item {
        final int drawable;
        final int checkedDrawable;
        final String title;
        final int checkedColor;

        Item(int drawable, int checkedDrawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }
    }

    /**
     * One tab: the icon above the title.
     */
    static class TabView extends LinearLayout {
        private final Item item;
        private final int defaultColor;
        private final ImageView icon;
        private final TextView title;

        TabView(Context context, Item item, int defaultColor) {
            super(context);
            this.item = item;
            this.defaultColor = defaultColor;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getResources().getDisplayMetrics());
            icon = new ImageView(context);
            addView(icon, new LayoutParams(iconSize, iconSize));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setText(item.title);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setChecked(false);
        }

        /**
         * This stub swaps the icon and title color at once, with no ripple or animation, unlike
         * the library's material tabs, which animate on selection.
         */
        void setChecked(boolean checked) {
            setSelected(checked);
            icon.setImageResource(checked ? item.checkedDrawable : item.drawable);
            title.setTextColor(checked ? item.checkedColor : defaultColor);
        }
    }
}
