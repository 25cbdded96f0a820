/*
 * Abstract data-binding base for the equity_fragment_equity layout. It exposes the tab layout,
 * scrolling text view and view pager as final fields and holds the EquityViewModel that a concrete
 * subclass stores. The static inflate and bind factories forward to ViewDataBinding with the
 * default binding component, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvirio.nft.common.widget.AutoTextView;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.EquityViewModel;

public abstract class EquityFragmentBinding extends ViewDataBinding {
   public final LsstTabLayout tabLayout;
   public final AutoTextView autoTextView;
   public final ViewPager viewPager;
   protected EquityViewModel viewModel;

   /**
    * The concrete subclass passes the views after mapping the layout. localFieldCount is the
    * number of observable slots that subclass tracks.
    */
   protected EquityFragmentBinding(Object bindingComponent, View root, int localFieldCount, LsstTabLayout tabLayout, AutoTextView autoTextView, ViewPager viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.tabLayout = tabLayout;
      this.autoTextView = autoTextView;
      this.viewPager = viewPager;
   }

   /**
    * Implementations store the model in viewModel and schedule a rebind. getViewModel only returns
    * that field.
    */
   public abstract void setViewModel(@Nullable EquityViewModel viewModel);

   @Nullable
   public EquityViewModel getViewModel() {
      return this.viewModel;
   }

   @NonNull
   public static EquityFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      // The component-less overloads all delegate with DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static EquityFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (EquityFragmentBinding)inflateInternal(inflater, R.layout.equity_fragment_equity, root, attachToRoot, component);
   }

   @NonNull
   public static EquityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static EquityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the returned root is detached and gets
      // no parent layout params.
      return (EquityFragmentBinding)inflateInternal(inflater, R.layout.equity_fragment_equity, (ViewGroup)null, false, component);
   }

   @NonNull
   public static EquityFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static EquityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already-inflated view against the same layout id, so the view must come from
      // equity_fragment_equity.
      return (EquityFragmentBinding)ViewDataBinding.bind(component, view, R.layout.equity_fragment_equity);
   }
}
