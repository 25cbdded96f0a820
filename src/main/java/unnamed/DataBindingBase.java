/*
 * Abstract data binding for a collection item layout. It holds seven views from the layout as
 * final fields: logo, time row, countdown, name, two prices and time text. A generated subclass
 * finds these views and passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.widget.CountDownTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of collections_item_blindbox_layout (no variables; impl CountDownItemBinding).
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final CountDownTextView tvCountDown;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvTime;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * exactly as given. Because the fields are final, this constructor is the only place they can
     * be set.
     */
    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivLogo, LinearLayout llTime, CountDownTextView tvCountDown,
            TextView tvName, TextView tvPrice, TextView tvPrice1, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llTime = llTime;
        this.tvCountDown = tvCountDown;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvTime = tvTime;
    }
}
