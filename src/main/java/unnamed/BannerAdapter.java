package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.lang.reflect.Method;

/**
 * Banner page adapter: each page is one full-page image, loaded with Glide. HomeFragment passes
 * the image URLs as Strings; CollectionsFragment passes BannerBean objects, whose image URL is
 * read from the first of IMAGE_GETTERS that returns a non-empty String.
 */
public class BannerAdapter extends BaseBannerAdapter<Object> {
    private static final String[] IMAGE_GETTERS = {
            "getImg", "getImage", "getImgUrl", "getImageUrl", "getPic", "getPicUrl", "getCover", "getUrl"
    };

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
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    private static String imageUrlOf(Object item) {
        if (item == null) {
            return null;
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        for (String name : IMAGE_GETTERS) {
            try {
                Method getter = item.getClass().getMethod(name);
                Object value = getter.invoke(item);
                if (value instanceof String && !((String) value).isEmpty()) {
                    return (String) value;
                }
            } catch (ReflectiveOperationException ignored) {
                // This bean has no such getter; try the next name.
            }
        }
        return null;
    }
}
