/*
 * Adds no members: the constructor hands the bill screen's recycler, refresh layout, date row and
 * income, month and year texts to BillBinding unchanged, so a subclass can be declared against
 * this name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * BillBinding under the name its generated subclass extends.
 */
public abstract class MyBillBaseBinding extends BillBinding {
    protected MyBillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout dateView,
            TextView tvIncomeSum, TextView monthText, TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout, dateView, tvIncomeSum,
                monthText, yearText);
    }
}
