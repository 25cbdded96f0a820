/*
 * Binds a collection row to a CollectionItemViewModel: a countdown text, the fields of a
 * HomePageBean.ListBean, and a click command on the root. Changes reach it in three ways:
 * setItemViewModel, onFieldChange from the two observed ObservableFields, and invalidateAll. Each
 * sets bits in mDirtyFlags. executeBindings reads and clears those bits under the lock,
 * re-registers the observed fields and refreshes only the view groups whose mask matches. The
 * text, image and click adapters do the view updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.home.BR;
import com.alnoren.government.home.R;
import com.alnoren.government.home.bean.HomePageBean;
import com.alnoren.government.home.ui.viewmodel.CollectionItemViewModel;

public class HomeItemBinding extends HomeItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 marks a countDownText change, 0x2 a collectionBean change, 0x4 a new view model and
   * 0x8 invalidateAll.
   */
  private long mDirtyFlags;
  private final TextView tvTime;
  private final TextView tvAmount;
  private final TextView tvPublishName;
  private final ConstraintLayout rootLayout;
  static {
    // Only ll_num is found by its id, in slot 7; mapBindings fills slots 0 to 6 from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.ll_num, 7);
  }
  { this.mDirtyFlags = -1L; }


  public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 8 covers slots 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }



  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }

    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of every mask used in executeBindings (0xc, 0xd and 0xe), so the next pass
      // refreshes every view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids 0 and 1 match the updateRegistration calls for countDownText and collectionBean.
    switch(localFieldId) {
            case 0 :
              return onChangeItemViewModelTimeData((ObservableField<String>) object, fieldId);
            case 1 :
              return onChangeItemViewModelMData((ObservableField<HomePageBean.ListBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelTimeData(ObservableField<String> object, int fieldId) {
    // ObservableField reports its changes as BR._all, which sets bit 0x1; any other id leaves the
    // flags unchanged and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelMData(ObservableField<HomePageBean.ListBean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Sets bit 0x2, which only mask 0xe contains, so only the bean's fields are rebound.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItemViewModel(CollectionItemViewModel ItemViewModel) {
    this.itemViewModel = ItemViewModel;
    synchronized(this) {
      // Bit 0x4 is in all three masks, so a new model refreshes the click command, the time and
      // the bean fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false so the caller knows the value was not taken.
    if (BR.itemViewModel == variableId) {
      setItemViewModel((CollectionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }




  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String timeDataGet = null;
    String amountItemViewModelMDataGet = null;
    CollectionItemViewModel itemViewModel = this.itemViewModel;
    String stringValueOfItemViewModelMDataPrice = null;
    HomePageBean.ListBean myDataGet = null;
    String stringValueOfItemViewModelMDataName = null;
    ObservableField<String> timeData = null;
    String logoItemViewModelMDataThumb = null;
    ObservableField<HomePageBean.ListBean> mData = null;
    String publishNameItemViewModelMDataPublishName = null;
    BindingCommand detailCommandOnClickCommand = null;

    synchronized(this) {
      // The flags are read and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xf covers every bit; with no bit set, nothing is read and no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {
      boolean itemViewModelIsNotNull = itemViewModel != null;


      // Mask 0xc (0x4 or 0x8): the click command changes only with a new model or a full
      // invalidate, not when a field changes.
      if ((dirtyFlags & 0xcL) != 0) {



        if(itemViewModelIsNotNull) {
          detailCommandOnClickCommand = itemViewModel.detailCommand;
        }
      }
      // Mask 0xd adds bit 0x1. For example, a countDownText change sets 0x1: 0x1 & 0xd is
      // non-zero, while 0x1 & 0xe and 0x1 & 0xc are 0, so only tvTime is updated.
      if ((dirtyFlags & 0xdL) != 0) {

        if (itemViewModel != null) {
          timeData = itemViewModel.countDownText;
        }
        // Moves listener slot 0 to the model's current field; a null field drops the previous
        // listener.
        updateRegistration(0, timeData);


        if (timeData != null) {
          timeDataGet = timeData.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (itemViewModel != null) {
          mData = itemViewModel.collectionBean;
        }
        // Slot 1 watches collectionBean the same way, so a new bean set on it sets bit 0x2.
        updateRegistration(1, mData);


        if (mData != null) {
          myDataGet = mData.get();
        }


        // A null bean leaves all five values null, and those nulls are passed to the views.
        if (myDataGet != null) {
          stringValueOfItemViewModelMDataName = myDataGet.getName();
          publishNameItemViewModelMDataPublishName = myDataGet.getPublishName();
          stringValueOfItemViewModelMDataPrice = myDataGet.getPrice();
          amountItemViewModelMDataGet = myDataGet.getAmount();
          logoItemViewModelMDataThumb = myDataGet.getThumb();
        }
      }
    }

    // Views are written after all values are read, each group guarded by the same mask as its
    // read.
    if ((dirtyFlags & 0xeL) != 0) {

      ImageBindingAdapter.setImageUri(this.ivLogo, logoItemViewModelMDataThumb, 0, 0, null);
      TextBindingAdapter.setText(this.tvAmount, amountItemViewModelMDataGet);
      TextBindingAdapter.setText(this.tvPublishName, publishNameItemViewModelMDataPublishName);
      TextBindingAdapter.setText(this.tvPrice, stringValueOfItemViewModelMDataPrice);
      TextBindingAdapter.setText(this.tvName, stringValueOfItemViewModelMDataName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      CommandBindingAdapter.onClickCommand(this.rootLayout, detailCommandOnClickCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextBindingAdapter.setText(this.tvTime, timeDataGet);
    }
  }

  private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 covers the two observed fields; the base class takes the views in slots 1, 7, 6
    // and 3, and this class keeps slots 0, 2, 4 and 5.
    super(bindingComponent, root, 2
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
    );
    this.ivLogo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTime = (TextView) bindings[2];
    this.tvTime.setTag(null);
    this.tvAmount = (TextView) bindings[4];
    this.tvAmount.setTag(null);
    this.tvPublishName = (TextView) bindings[5];
    this.tvPublishName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets bit 0x8 so the first pass fills every view.
    invalidateAll();
  }
}
