package unnamed;

import android.view.View;

/**
 * 底部加载更多View接口
 *
 */
public interface LoadMoreFooter extends LoadMoreView {
    /**
     * 获取底部布局View
     *
     * @return 底部布局
     */
    @Override
    View getView();

    /**
     * 设置是否已无更多数据
     *
     * @param state 是否已无更多数据
     */
    boolean setNoMoreData(boolean state);
}
