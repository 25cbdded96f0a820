/*
 * Backs the profile screen. loadData requests the award tokens, turning each one into a
 * TokenItemViewModel in items and setting hasAwards, and requests a token tip that it publishes
 * through tokenTip. Most commands only route to other screens. userInfo is not assigned in this
 * class, so the copy-address and real-name commands do nothing while it is null. shareUser fetches
 * the personal info and passes it on as JSON.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.bean.UserInfoBean;
import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.PersonalHomePageBean;
import com.alnoren.government.mine.bean.TokenBean;
import com.alnoren.government.mine.bean.TokenTipBean;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.ui.activity.InviteFriendsActivity;
import com.alnoren.government.mine.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ClipboardUtils;
import unnamed.SpUtils;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class MineViewModel extends BaseViewModel<MineRepository> {

    public MineViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new ObservableBoolean(SpUtils.getInstance().getBoolean("is_auth"));
        new ListModel<>();
    }

    public ObservableField<UserInfoBean> userInfo = new ObservableField<>();

    /**
     * Binds each TokenItemViewModel in items to the mine_item_token layout through the
     * itemViewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.mine_item_token);
    public ObservableList<TokenItemViewModel> items = new ObservableArrayList();
    /**
     * True only after a response that contained at least one award token.
     */
    public ObservableBoolean hasAwards = new ObservableBoolean(false);
    public ObservableField<Integer> defaultHead = new ObservableField<>();

    /**
     * Receives only non-null tips; a null response leaves the previous value.
     */
    public MutableLiveData<TokenTipBean> tokenTip = new MutableLiveData<>();


    public BindingCommand shareUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Routing waits for the personal-info response inside shareUser, so nothing happens if
            // that request fails.
            shareUser();
        }
    });

    public BindingCommand purchaseHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routePurchaseHistory();
        }
    });
    public BindingCommand accountSettingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeAccountSettings();
        }
    });
    public BindingCommand personalHomepageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routePersonalHomepage(1, "");
        }
    });

    public BindingCommand myOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeMyOrder();
        }
    });

    public BindingCommand involvementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeInvolvement();
        }
    });

    public BindingCommand accountSecurityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeAccountSecurity();
        }
    });

    public BindingCommand inviteFriendsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Started with a plain explicit Intent; no extras are added.
            getActivity().startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
        }
    });

    public BindingCommand helpCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeHelpCenter();
        }
    });

    public BindingCommand customerServiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeChat(0L, "我的客服");
        }
    });

    public BindingCommand copyAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is copied until userInfo holds a value.
            if (userInfo.get() != null) {
                ClipboardUtils.copyToPaster(userInfo.get().getAddress());
            }
        }
    });

    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeAboutUs();
        }
    });

    public BindingCommand checkInCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The check-in web page receives isApp=true and the stored accessToken as query
            // parameters.
            AppRouter.routeWeb(AppConfig.h5_url + "/user/checkIn?isApp=true&accessToken=" + SpUtils.getInstance().getString("accessToken"), "签到");
        }
    });

    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // userInfo is null until it is set, and nothing happens then.
            if (userInfo.get() == null) {
                return;
            }
            if (userInfo.get().isIsAuth()) {
                //已经实名认证过跳转到查看认证信息页面
                AppRouter.routeRealNameAuthentication(false);
            } else {
                //未实名认证过，跳转到实名认证页面
                AppRouter.routeRealNameAuthentication(true);
            }
        }
    });


    public void loadData() {
        model.getMyAward().observe(getLifecycleProvider(), new ResponseObserver<List<TokenBean>>() {
            @Override
            public void onChanged(List<TokenBean> tokenBeans) {
                // In this branch only the flag is cleared and items is left untouched, so entries
                // from an earlier response remain in the list.
                if (tokenBeans == null || tokenBeans.size() == 0) {
                    hasAwards.set(false);
                } else {
                    hasAwards.set(true);
                    // Clearing before rebuilding makes repeated loadData calls replace the items
                    // rather than add to them.
                    items.clear();
                    for (TokenBean bean : tokenBeans) {
                        // Each item gets this view model as its parent along with its token bean.
                        items.add(new TokenItemViewModel(MineViewModel.this, bean));
                    }
                }
            }
        });

        model.postTokenTip().observe(getLifecycleProvider(), new ResponseObserver<TokenTipBean>() {
            @Override
            public void onChanged(TokenTipBean tokenTipBean) {
                if (tokenTipBean != null) {
                    tokenTip.setValue(tokenTipBean);
                }
            }
        });
    }

    public void shareUser() {
        model.getPersonalInfo().observe(getLifecycleProvider(), new ResponseObserver<PersonalHomePageBean>() {
            @Override
            public void onChanged(PersonalHomePageBean personalHomePageBean) {
                // The whole bean is turned into a JSON string with the library's Gson instance and
                // passed as the route argument.
                AppRouter.routeShareUser(me.goldze.mvvmhabit.MvvmHabit.gson().toJson(personalHomePageBean));
            }
        });
    }
}
