package unnamed;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;

import me.goldze.mvvmhabit.widget.nodata.NoDataView;

/**
 * Gives a list adapter the "no data" view (NoDataView) that it shows while empty.
 */
public class EmptyViewHelper {
    private static final EmptyViewHelper INSTANCE = new EmptyViewHelper();

    public static EmptyViewHelper getInstance() {
        return INSTANCE;
    }

    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, Context context) {
        adapter.setEmptyView(new NoDataView(context, null));
    }
}
