package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvirio.nft.common.R;

/**
 * Gives a list adapter the "no data" view that it shows while empty.
 */
public class EmptyViewHelper {
    private static final EmptyViewHelper INSTANCE = new EmptyViewHelper();

    public static EmptyViewHelper getInstance() {
        return INSTANCE;
    }

    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, Context context) {
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.common_empty_view, null));
    }
}
