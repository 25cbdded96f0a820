/*
 * Binds a CategoryItemViewModel into a theme tile. The view model's cateEntity ObservableField is
 * registered as local field 0, so a later change to the field's value sets the 0x1 bit and
 * triggers a rebind. Each pass reads the entity's icon URL and name into the image and the text,
 * and binds the view model's command as the root's click handler. Setting a new item view model
 * dirties every group, while an entity change alone leaves the click binding untouched.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.home.BR;
import com.alnoren.government.home.bean.HomeBean;
import com.alnoren.government.home.ui.viewmodel.CategoryItemViewModel;

/**
 * Binds a CategoryItemViewModel to home_item_theme: the theme's icon and name, a click opens the
 * theme. Dirty bits: 0x1 cateEntity, 0x2 the item view model, 0x4 invalidate-all.
 */
public class HomeItemThemeBinding extends HomeThemeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public HomeItemThemeBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 3 slots for the three bound views; sViewsWithIds is null because
        // no view has only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one registration, cateEntity.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in both masks, 0x6 and 0x7, so the next pass rebinds the click
            // handler, the icon and the name.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.itemViewModel == variableId) {
            setItemViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(CategoryItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // 0x2 is contained in both masks, so a new view model refreshes the command as well as
            // the entity-derived icon and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0 (cateEntity) is honoured; anything else
        // returns false and nothing is rebound.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel itemViewModel = this.itemViewModel;
        BindingCommand cateCommand = null;
        ObservableField<HomeBean.CateListEntity> cateEntity = null;
        HomeBean.CateListEntity cate = null;
        String name = null;
        String iconUrl = null;

        // 0x6 is the view model or invalidate-all. An entity change alone (0x1) fails this test,
        // so the click command is not rebound.
        if ((dirtyFlags & 0x6L) != 0 && itemViewModel != null) {
            cateCommand = itemViewModel.cateCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemViewModel != null) {
                cateEntity = itemViewModel.cateEntity;
            }
            // Registers the current field; with a null view model it passes null, which drops the
            // listener on the old field.
            updateRegistration(0, cateEntity);
            if (cateEntity != null) {
                // If the field or its value is null, name and iconUrl stay null and are still
                // pushed into the views below.
                cate = cateEntity.get();
            }
            if (cate != null) {
                name = cate.getName();
                iconUrl = cate.getIconUrl();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView0, cateCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.mboundView1, iconUrl, 0, 0, null);
            TextBindingAdapter.setText(this.mboundView2, name);
        }
    }
}
