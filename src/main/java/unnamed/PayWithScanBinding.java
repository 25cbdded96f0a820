package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.ui.viewmodel.CreateOrderViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of activity_pay_with_scan: the order card (cover, amount, intro, use count, number,
 * time, name) above the two payment choices.
 */
public abstract class PayWithScanBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageView;

    /** Order amount. */
    @NonNull
    public final TextView textView1;

    /** Intro title of the voucher. */
    @NonNull
    public final TextView textView2;

    /** Use count. */
    @NonNull
    public final TextView textView3;

    /** Order number. */
    @NonNull
    public final TextView textView4;

    /** Time of use. */
    @NonNull
    public final TextView textView5;

    /** Voucher name. */
    @NonNull
    public final TextView textView6;

    @Bindable
    protected CreateOrderViewModel viewModel;

    protected PayWithScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imageView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Nullable
    public CreateOrderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);
}
