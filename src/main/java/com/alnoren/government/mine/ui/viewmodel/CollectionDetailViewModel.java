/*
 * Loads a single collection by collectionId and spreads it into observable time strings and
 * related-theme item view models, then lets the collection's timeStatus decide what the buy button
 * does. Status 4 books the collection and adds a calendar event. Status 1 sends authenticated
 * users through a pay dialog, then createOrder and payOrder, which opens a web page for the chosen
 * payment type. The share, circulation and invite commands open other screens keyed by the loaded
 * collection, and every command does nothing while no collection has loaded.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.dialog.PayDialog;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CmbPayBean;
import com.alnoren.government.mine.bean.CollectionBean;
import com.alnoren.government.mine.bean.DetailThemeBean;
import com.alnoren.government.mine.bean.PayBean;
import com.alnoren.government.mine.ui.activity.CirculationListActivity;
import com.alnoren.government.mine.ui.activity.CmbWebViewActivity;
import com.alnoren.government.mine.ui.activity.InviteFriendsActivity;
import com.alnoren.government.mine.ui.activity.ShareCollectionActivity;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CalendarEvent;
import unnamed.CalendarHelper;
import unnamed.DateUtils;
import unnamed.SpUtils;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class CollectionDetailViewModel extends BaseViewModel<MineRepository> {
    /**
     * Binds each related-theme item to the mine_item_detail_theme layout through the itemViewModel
     * variable.
     */
    public ItemBinding<ThemeDetailItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.mine_item_detail_theme);
    /**
     * loadData only appends here, so a second load adds the related themes again after the first
     * set.
     */
    public ObservableList<ThemeDetailItemViewModel> themeItems = new ObservableArrayList<>();
    public MutableLiveData<CollectionBean> collection = new MutableLiveData<>();
    public ObservableField<String> preStartTime=new ObservableField<>();
    public ObservableField<String> lotsTime=new ObservableField<>();
    public ObservableField<String> noticeTime=new ObservableField<>();
    public ObservableField<String> buyTime=new ObservableField<>();
    /**
     * Read from stored preferences once, when the view model is built; a later change to the
     * stored flag is not seen by this instance.
     */
    public ObservableBoolean isAuth=new ObservableBoolean(SpUtils.getInstance().getBoolean("is_auth"));

    /**
     * Must be set before loadData runs, since it is the only request argument.
     */
    public long collectionId;
    public CollectionDetailViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData() {
        model.getCollectionInfo(collectionId)
                .observe(getLifecycleProvider(), new ResponseObserver<CollectionBean>() {
                    @Override
                    public void onChanged(CollectionBean bean) {
                        // A null bean leaves every field as it was.
                        if (bean != null) {
                            collection.setValue(bean);
                            preStartTime.set(bean.getPreStartTime());
                            lotsTime.set(bean.getLotsTime());
                            noticeTime.set(bean.getNoticeTime());
                            buyTime.set(bean.getBuyTime());
                            if (bean.getCorrelationAssertList() != null) {
                                for (DetailThemeBean detailThemeBean : bean.getCorrelationAssertList()) {
                                    themeItems.add(new ThemeDetailItemViewModel(CollectionDetailViewModel.this, detailThemeBean));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Built on the first paid tap and reused; its listener is set once but reads the collection at
     * pay time, so it pays for whatever bean is current.
     */
    private PayDialog payDialog;
    public BindingCommand buyCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (collection.getValue() == null) return;
            // Only statuses 4 and 1 act; any other status makes the tap do nothing.
            if (collection.getValue().getTimeStatus() == 4) {
                if (!collection.getValue().isBooking()) {
                    // Start and end times are parsed with the pattern yyyy-MM-dd HH:mm:ss into
                    // milliseconds for the calendar entry.
                    CalendarEvent calendarEvent = new CalendarEvent(
                            collection.getValue().getName(),
                            collection.getValue().getShortDesc(),
                            null,
                            DateUtils.getDateMils(collection.getValue().getRealStartTime(), "yyyy-MM-dd HH:mm:ss"),
                            DateUtils.getDateMils(collection.getValue().getEndTime(), "yyyy-MM-dd HH:mm:ss"),
                            0,
                            null);
                    // The calendar entry is added before the booking request, so it stays even if
                    // that request fails.
                    CalendarHelper.addCalendarEvent(getActivity(), calendarEvent);
                    //调用预约接口
                    MineRepository.getInstance().postSubcribeBooking(collection.getValue().getId())
                            .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    // The bean is changed in place and then set again; the
                                    // setValue call is what notifies observers, and status 5 makes
                                    // later taps fall through without booking or paying.
                                    collection.getValue().setBooking(true);
                                    collection.getValue().setTimeStatus(5);
                                    collection.setValue(collection.getValue());
                                }
                            });
                }
            } else if (collection.getValue().getTimeStatus() == 1) {
                // Users without the stored auth flag are sent to real-name authentication instead
                // of the pay dialog.
                if (isAuth.get()) {
                    if (payDialog == null) {
                        payDialog = new PayDialog();
                        payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                            @Override
                            public void onPay(int payType) {
                                createOrder(collection.getValue().getId(), payType);
                            }
                        });
                    }
                    payDialog.show(getActivity().getSupportFragmentManager());
                } else {
                    AppRouter.routeRealNameAuthentication(true);
                }

            }
        }
    });

    /**
     * The order number returned by the server goes straight to payOrder with the same payType.
     */
    private void createOrder(long assetId, int payType) {
        model.postOrderCreate(assetId, payType)
                .observe(getLifecycleProvider(), new ResponseObserver<String>() {
                    @Override
                    public void onChanged(String s) {
                        payOrder(s, payType);
                    }
                });
    }

    private void payOrder(String orderNo, int payType) {

        // Payment types 0 and 1 each use their own request and reply type; any other value sends
        // no request at all.
        if (payType == 0) {
            model.postOrderPay(orderNo, payType)
                    .observe(getLifecycleProvider(), new ResponseObserver<PayBean>() {
                        @Override
                        public void onChanged(PayBean payBean) {
                            if (payType == 0) {//支付宝支付
                                // The reply body is handed to the web route unchanged.
                                AppRouter.routeAliWeb(payBean.getBody(), "支付");
                            }
                        }
                    });
        } else if (payType == 1) {//招行支付
            model.postOrderPayCmb(orderNo, payType)
                    .observe(getLifecycleProvider(), new ResponseObserver<CmbPayBean>() {
                        @Override
                        public void onChanged(CmbPayBean cmbPayBean) {
                            // The reply body is serialized to JSON with the MvvmHabit Gson
                            // instance and passed as the data extra to CmbWebViewActivity.
                            getActivity().startActivity(new Intent(getActivity(), CmbWebViewActivity.class)
                                    .putExtra("data", me.goldze.mvvmhabit.MvvmHabit.gson().toJson(cmbPayBean.getBody())));
                        }
                    });
        }

    }


    public BindingCommand shareCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (collection.getValue() == null) return;
            // The thumbnail is passed under the img key.
            getActivity().startActivity(new Intent(getActivity(), ShareCollectionActivity.class)
                    .putExtra("img",collection.getValue().getThumb())
            );
        }
    });

    public BindingCommand circulationCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (collection.getValue() == null) return;
            // The numeric id is sent as a string under assetId, matching the string assetId that
            // CirculationListViewModel.loadList accepts.
            getActivity().startActivity(new Intent(getActivity(), CirculationListActivity.class).putExtra("assetId", String.valueOf(collection.getValue().getId())));
        }
    });

    public BindingCommand inviteCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (collection.getValue() == null) return;
            // Sends the id as a string together with the thumbnail to the invite screen.
            getActivity().startActivity(new Intent(getActivity(), InviteFriendsActivity.class)
                    .putExtra("assetId", String.valueOf(collection.getValue().getId()))
                    .putExtra("thumb", collection.getValue().getThumb())
            );
        }
    });


}
