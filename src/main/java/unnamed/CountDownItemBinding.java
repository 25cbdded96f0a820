/*
 * Binds a row layout that has seven views with ids and no binding variables. The public
 * constructor calls mapBindings to fill an array of views, and the private constructor hands six
 * of them to DataBindingBase as typed views and keeps the root itself. Because nothing is bound,
 * setting a flag only schedules a pass, and executeBindings just clears the flags again.
 * setVariable reports every id as accepted without storing anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.CountDownTextView;
import com.alnoren.government.collections.R;

public class CountDownItemBinding extends DataBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
   * views use slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits are set by the instance initializer, so hasPendingBindings is true until the first
   * executeBindings clears them.
   */
  private long mDirtyFlags;
  private final LinearLayoutCompat rootLayout;
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.ll_time, 4);
    sViewsWithIds.put(R.id.tv_count_down, 5);
    sViewsWithIds.put(R.id.tv_price_1, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
  }
  { this.mDirtyFlags = -1L; }


  public CountDownItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 8 covers the root in slot 0 plus the seven mapped views in slots 1 to 7.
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
      // Assigns rather than ORs the flag; any non-zero value means a pass is pending.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no expression reads a variable.
      mDirtyFlags = 0;
    }
  }

  private CountDownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked; each cast index must match the slot
    // given in sViewsWithIds.
    super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (CountDownTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings read to find the root, so the tag no longer refers to the
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs after construction.
    invalidateAll();
  }
}
