package unnamed;

/**
 * 顶部刷新View接口
 */
public interface RefreshHeader extends LoadMoreView {
}
