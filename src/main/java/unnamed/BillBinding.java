/*
 * Holds the views of the bill screen that the layout's binding hands over: a list inside a refresh
 * layout, a date row, and text views for the income total, the month and the year. The concrete
 * subclass implements setViewModel and decides how the view model reaches these views.
 * getViewModel only returns what was last stored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.ui.viewmodel.MyBillViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_bill: the month picker, the month's income and the bill list.
 */
public abstract class BillBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout dateView;

    @NonNull
    public final TextView tvIncomeSum;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView yearText;

    /**
     * Set only through the subclass's setViewModel, so getViewModel returns null until that has
     * been called.
     */
    @Bindable
    protected MyBillViewModel viewModel;

    protected BillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout dateView,
            TextView tvIncomeSum, TextView monthText, TextView yearText) {
        // The local field count tells the base binding how many observable fields the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.dateView = dateView;
        this.tvIncomeSum = tvIncomeSum;
        this.monthText = monthText;
        this.yearText = yearText;
    }

    @Nullable
    public MyBillViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MyBillViewModel viewModel);
}
