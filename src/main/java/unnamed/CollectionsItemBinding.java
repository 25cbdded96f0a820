/*
 * Abstract data-binding class for the collections_item_collections_layout layout, holding a root
 * LinearLayoutCompat and a list item view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * stores the model through setItemViewModel, and getItemViewModel reads the protected field back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsListItemViewModel;

public abstract class CollectionsItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    /**
     * Protected so that a concrete subclass's setItemViewModel can assign it; it stays null until
     * that happens.
     */
    protected CollectionsListItemViewModel itemViewModel;

    protected CollectionsItemBinding(Object bindingComponent, View root,
            int localFieldCount, ShapeableImageView nameLayout, ImageView idLayout, LinearLayoutCompat rootLayout,
            TextView nameTextView, TextView idTextView, TextView collectionsAssetMain, TextView collectionsAssets,
            TextView collectionsNumber, TextView collectionsNumberMain, TextView extraTextView) {
        // localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

    public abstract void setItemViewModel(CollectionsListItemViewModel itemViewModel);

    public CollectionsListItemViewModel getItemViewModel() {
        return itemViewModel;
    }

    public static CollectionsItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CollectionsItemBinding>inflateInternal(inflater, R.layout.collections_item_collections_layout,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view itself.
     */
    public static CollectionsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsItemBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        return ViewDataBinding.<CollectionsItemBinding>inflateInternal(inflater, R.layout.collections_item_collections_layout,
                null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static CollectionsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsItemBinding bind(View view, Object bindingComponent) {
        return (CollectionsItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.collections_item_collections_layout);
    }
}
