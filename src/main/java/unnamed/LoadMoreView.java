package unnamed;

import android.view.View;

/**
 * A part of a refresh layout (header or footer) that has a view.
 */
public interface LoadMoreView {
    View getView();
}
