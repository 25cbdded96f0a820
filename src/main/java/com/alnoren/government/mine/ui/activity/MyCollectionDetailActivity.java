/*
 * Shows one collected asset. The id from the intent goes to the view model, which publishes the
 * asset's image URL, name and owner id through LiveData. Each new URL opens a loading popup over
 * the image and starts a Glide load that closes the popup once the image is ready. The name
 * becomes the toolbar title, and the transfer button is visible only when the owner id matches the
 * stored user id. A share icon in the toolbar opens the share screen with the current image URL,
 * once one is known.
 */
package com.alnoren.government.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyCollectionDetailViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.widget.toolbar.OnViewClickListener;

import unnamed.DensityUtils;
import unnamed.MyCollectionDetailBinding;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.RouterManager;

@Route(path = "/mine/my_collection_detail")
public class MyCollectionDetailActivity extends BaseMvvmActivity<MyCollectionDetailBinding, MyCollectionDetailViewModel> {

    /**
     * Filled from the "id" extra by the injector in initView and then copied into the view model's
     * assetId.
     */
    @Autowired(name = "id")
    long mId;

    /**
     * Held in a field so the Glide listener can dismiss it; each call to showPop replaces it with
     * a new instance.
     */
    private PopupWindow pop;
    private void showPop() {
        pop = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_image_progress, null);
        pop.setContentView(view);
        ImageView loadingImage = view.findViewById(R.id.iv_loading);
        Glide.with(this).load(com.galvirio.nft.common.R.mipmap.ic_loading_g).into(loadingImage);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //背景颜色
        pop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //可以点击
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        //去除阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pop.setElevation(0f);
        }
        // The x offset is half the screen width minus 30dp from the image's left edge, and the
        // popup is lifted 250dp above the image's bottom edge. On a 1080px-wide screen at density
        // 3, that is 540 - 90 = 450px to the right and 750px up.
        int xoff = getResources().getDisplayMetrics().widthPixels;
        pop.showAsDropDown(mBinding.ivAsset, (xoff / 2
                - DensityUtils.dp2px(30)), -DensityUtils.dp2px(250));
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        RouterManager.getInstance().inject(this);
        mViewModel.assetId = mId;
        mToolbar.setRightIcon(ResourceUtils.getDrawable(R.mipmap.ic_share));
        mToolbar.setRightIconClickListener(new OnViewClickListener() {
            @Override
            public boolean onClick(View v) {
                // The share screen opens only when a URL has already been loaded; if the URL is
                // empty or null, the tap does nothing.
                if (!TextUtils.isEmpty(mViewModel.assetUrl.getValue())) {
                    startActivity(new Intent(MyCollectionDetailActivity.this, ShareCollectionActivity.class).putExtra("img", mViewModel.assetUrl.getValue()));
                }
                return false;
            }
        });
        mToolbar.setRightIconVisibility(View.VISIBLE);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.assetUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A new popup opens for every URL emission, and each emission starts its own image
                // load.
                showPop();
                Glide.with(MyCollectionDetailActivity.this).load(url).centerCrop().listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Closes the popup that showPop opened once the image is decoded;
                        // returning false lets Glide still set the drawable on ivAsset.
                        pop.dismiss();
                        return false;
                    }
                }).into(mBinding.ivAsset);
            }
        });

        mViewModel.assetName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // The loaded asset name replaces whatever title the toolbar was showing.
                mToolbar.setTitle(title);
            }
        });

        mViewModel.ownerUserId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The stored user id is compared as a string; only the owner can give the piece
                // away, so only the owner gets the transfer button.
                if (SpUtils.getInstance().getString("userId").equals(String.valueOf(integer)))
                    mBinding.transferButton.setVisibility(View.VISIBLE);
                else
                    mBinding.transferButton.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_my_collection_detail;
    }

}
