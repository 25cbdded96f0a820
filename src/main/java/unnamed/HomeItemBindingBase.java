/*
 * Abstract base for the binding of a hot-collection item. It exposes the logo, count row, name and
 * price views, and keeps a CollectionItemViewModel that a subclass fills in by implementing
 * setItemViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnoren.government.home.ui.viewmodel.CollectionItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding base of home_item_hot_recommend (a hot collection); HomeItemBinding implements it.
 */
public abstract class HomeItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView ivLogo;
    public final LinearLayout llNum;
    public final TextView tvName;
    public final TextView tvPrice;
    /**
     * Protected so the implementing subclass can write it directly; getItemViewModel returns null
     * until a view model has been set.
     */
    protected CollectionItemViewModel itemViewModel;

    protected HomeItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView ivLogo, LinearLayout llNum, TextView tvName, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.llNum = llNum;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    public CollectionItemViewModel getItemViewModel() {
        return itemViewModel;
    }

    public abstract void setItemViewModel(CollectionItemViewModel itemViewModel);
}
