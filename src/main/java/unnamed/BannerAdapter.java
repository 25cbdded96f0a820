/*
 * Builds each banner page as a centre-cropped ImageView that fills the page, then loads into it
 * the URL that imageUrlOf derives from the page's item.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnoren.government.collections.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner page adapter: each page is one full-page image, loaded with Glide. HomeFragment passes
 * the image URLs as Strings; CollectionsFragment passes BannerBean objects, whose image is their url.
 */
public class BannerAdapter extends BaseBannerAdapter<Object> {

    @Override
    protected BaseViewHolder<Object> createViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(imageView);
    }

    @Override
    protected void bindData(BaseViewHolder<Object> holder, Object data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.itemView;
        String url = imageUrlOf(data);
        // A null item gives no URL; clearing the drawable leaves the page blank rather than
        // showing whatever image the view held.
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    private static String imageUrlOf(Object item) {
        if (item instanceof BannerBean) {
            return ((BannerBean) item).getUrl();
        }
        // Any other item uses its toString, so a String URL passes through as itself; a null
        // BannerBean is not an instance and yields null.
        return item == null ? null : item.toString();
    }
}
