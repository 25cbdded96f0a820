/*
 * List view model behind the bottom select dialog: it turns a list of strings into row view models
 * bound through itemBinding and relays any row tap to one shared listener.
 */
package com.galvirio.nft.common.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectBottomViewModel extends BaseViewModel {
    public ItemBinding itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.common_item_select_bottom_text);
    public ObservableList<SelectBottomItemViewModel> items = new ObservableArrayList<>();
    private SelectBottomItemViewModel.OnItemCallListener itemViewListener;

    public SelectBottomViewModel(Application application) {
        super(application);
    }

    public void setSelectBottomItemData(List<String> items) {
        // Clearing first replaces earlier rows, and null or empty input leaves an empty list. Each
        // row gets its list index, so ["A","B"] yields rows 0 and 1, and a tap on B reports 1.
        this.items.clear();

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                SelectBottomItemViewModel item = new SelectBottomItemViewModel(this, items.get(i), i);
                item.setListener(new SelectBottomItemViewModel.OnItemCallListener() {
                    @Override
                    public void onCall(int position) {
                        // The field is read at tap time, so the listener may be set before or
                        // after the data.
                        if (itemViewListener != null) {
                            itemViewListener.onCall(position);
                        }
                    }
                });
                this.items.add(item);
            }
        }
    }

    public void setSelectBottomItemViewListener(SelectBottomItemViewModel.OnItemCallListener listener) {
        this.itemViewListener = listener;
    }
}
