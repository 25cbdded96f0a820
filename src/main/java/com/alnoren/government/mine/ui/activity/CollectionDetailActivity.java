/*
 * Shows the detail screen for one collection. The id that arrives through routing is handed to the
 * view model, which loads the collection and publishes it on a LiveData observed here. Each
 * emission toggles the sale-type views, shows a loading popup, loads the thumbnail and then the
 * asset image, sizes the collapsing header, starts a countdown and points the embedded WebView at
 * a page for that id. The image height set when the thumbnail arrives drives the app-bar offset
 * listener. That listener shrinks the cover image while scrolling and swaps in a small avatar once
 * the cover gets too small.
 */
package com.alnoren.government.mine.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.galvirio.nft.common.config.AppConfig;
import com.galvirio.nft.common.dialog.ProgressDialog2;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CollectionBean;
import com.alnoren.government.mine.ui.viewmodel.CollectionDetailViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityCollectionDetailBinding;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.ScreenUtils;
import unnamed.SpaceItemDecoration;
import unnamed.DensityUtils;
import unnamed.RouterManager;

@Route(path = "/mine/CollectionDetail")
public class CollectionDetailActivity extends BaseMvvmActivity<ActivityCollectionDetailBinding,
        CollectionDetailViewModel> {

    /**
     * Filled by RouterManager.inject in initView from the intent's long extra "id"; it stays 0
     * when the extra is absent.
     */
    @Autowired(name = "id")
    long mId;

    /**
     * Holds the most recently shown loading popup; the cover image's load listener dismisses it,
     * so showPop must have run before that listener fires.
     */
    private PopupWindow pop;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_collection_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Collapsed header height: 54dp converted to pixels, e.g. 162px at 3x density; also used for
     * the cover's top margin and the header's total height.
     */
    private int getToolBarHeight() {
        return DensityUtils.dp2px(54);
    }

    /**
     * Time in milliseconds of the last offset callback that got past the 10 ms throttle.
     */
    long time;

    /**
     * Full cover height in pixels, set to 500dp only once the thumbnail bitmap arrives; while it
     * is 0 the offset listener skips all scaling.
     */
    private int mImgHeight;
    private ProgressDialog2 mProgressDialog;

    @Override
    public void initView() {
        // Injection must run before mId is read on the next line, otherwise the view model would
        // get 0.
        RouterManager.getInstance().inject(this);
        mViewModel.collectionId = mId;

        // The pivot sits at the horizontal screen centre and the top edge, so scaling shrinks the
        // cover toward its top middle rather than its centre.
        mBinding.coverImage.setPivotX(ScreenUtils.getScreenWidth(this) / 2);
        mBinding.coverImage.setPivotY(0);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded; only then does the
                // collection name show in the status text, and any other offset clears it. This
                // runs before the throttle, so the text always follows the offset.
                if(verticalOffset==0){
                    if (null != mViewModel.collection.getValue()) {
                        mBinding.statusText.setText(mViewModel.collection.getValue().getName());
                    }
                }else{
                    mBinding.statusText.setText("");
                }

                // Callbacks arriving less than 10 ms after the last handled one skip the scaling
                // work.
                if (System.currentTimeMillis() - time < 10){
                    return;
                }
                time = System.currentTimeMillis();

                if (mImgHeight > 0) {
                    float maxScale = (float) getToolBarHeight() / (float) mImgHeight;
                    // Example at 3x density: mImgHeight is 1500px and 42dp is 126px, so minScale
                    // is 0.084. An offset of -750 gives currentScale 0.5, and the cover stays
                    // scaled until the offset passes about -1374.
                    float minScale = DensityUtils.dp2px(42) / (float) mImgHeight;
                    float currentScale = (float) (mImgHeight + verticalOffset) / (float) mImgHeight;
                    maxScale = Math.min(0.112F, maxScale);
                    // While the cover is at least 42dp tall on screen, it is scaled and the avatar
                    // is hidden; below that, the cover is scaled to 0 and the avatar shows
                    // instead.
                    if (currentScale >= minScale) {
                        mBinding.avatarImage.setVisibility(View.GONE);
                        // Skips the layout changes when the scale has not changed since the last
                        // handled callback.
                        if (mBinding.coverImage.getScaleX() == currentScale) {
                            return;
                        }
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.coverImage
                                .getLayoutParams();
                        // The top margin shrinks with the scale, e.g. 162px times 0.5 gives 81px.
                        layoutParams.topMargin = (int) (getToolBarHeight() * currentScale);
                        mBinding.coverImage.setScaleX(currentScale);
                        mBinding.coverImage.setScaleY(currentScale);
                    } else {
                        mBinding.avatarImage.setVisibility(View.VISIBLE);
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.coverImage
                                .getLayoutParams();
                        layoutParams.topMargin = 0;
                        mBinding.coverImage.setScaleX(0);
                        mBinding.coverImage.setScaleY(0);
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(1,
                ResourceUtils.getDimensionPixel(this, R.dimen.dp_18),
                ResourceUtils.getDimensionPixel(this, R.dimen.dp_60)));
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();

        String accessToken = SpUtils.getInstance().getString("accessToken");

        WebSettings mWebSettings = mBinding.detailWeb.getSettings();

        // 设置 缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebSettings.setUseWideViewPort(true);
        // 开启 JavaScript 支持
        mWebSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        mWebSettings.setLoadWithOverviewMode(true);
        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);

        // Set after the earlier cache mode, so this is the mode the WebView ends up with.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mBinding.detailWeb.setHapticFeedbackEnabled(false);

        // shouldOverrideUrlLoading returns the default result, so navigations stay inside this
        // WebView.
        mBinding.detailWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL certificate error, the load is cancelled rather than continued.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse(url);

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Starts the collection load; the result reaches the observer registered in
        // initViewObservable.
        mViewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer dereferences the collection at once, so the view model must only post
        // non-null values.
        mViewModel.collection.observe(this, new Observer<CollectionBean>() {
            @Override
            public void onChanged(CollectionBean collection) {
                // Sale ways 2 and 3 show the container and hide the countdown, and any other value
                // does the opposite; sale way 1 additionally shows the title text.
                if (collection.getSale_way() == 2 || collection.getSale_way() == 3) {
                    mBinding.container.setVisibility(View.VISIBLE);
                    mBinding.countDownText.setVisibility(View.GONE);
                }else{
                    mBinding.container.setVisibility(View.GONE);
                    mBinding.countDownText.setVisibility(View.VISIBLE);
                }
                if(collection.getSale_way() == 1){
                    mBinding.titleText.setVisibility(View.VISIBLE);
                }else{
                    mBinding.titleText.setVisibility(View.GONE);
                }
                // A new popup is created on every emission and replaces the one held in pop.
                showPop();
                // Once the thumbnail bitmap arrives, the image height is set and the asset URL is
                // loaded into both the cover and the avatar.
                Glide.with(CollectionDetailActivity.this).asBitmap().load(collection.getThumb()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mImgHeight = DensityUtils.dp2px(500);
                        Glide.with(CollectionDetailActivity.this).load(collection.getAssetUrl()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The loading popup closes when the asset image reaches the cover;
                                // returning false lets Glide still set the drawable.
                                pop.dismiss();
                                return false;
                            }
                        }).into(mBinding.coverImage);
                        Glide.with(CollectionDetailActivity.this).load(collection.getAssetUrl()).centerCrop().into(mBinding.avatarImage);
                        ViewGroup.LayoutParams layoutParams = mBinding.collapsingToolbar.getLayoutParams();
                        // Header height is the image height plus the toolbar height plus dp_400
                        // for sale ways 2 and 3, or dp_267 otherwise; e.g. 1500 + 162 + the dp_400
                        // pixel size.
                        layoutParams.height = mImgHeight + getToolBarHeight() + (collection.getSale_way() == 2 || collection.getSale_way() == 3 ? ResourceUtils.getDimensionPixel(CollectionDetailActivity.this, R.dimen.dp_400) : ResourceUtils.getDimensionPixel(CollectionDetailActivity.this, R.dimen.dp_267));
                        // Needed so the changed height is applied by a new layout pass.
                        mBinding.collapsingToolbar.requestLayout();

                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // Counts down from getToStartEndSecond with formatted time, a label prefix and "
                // 0" as the normal text.
                mBinding.countDownText.setShowFormatTime(true);
                mBinding.countDownText.setNormalText(" 0");
                mBinding.countDownText.setCountDownText("距结束时间：","");
                mBinding.countDownText.startCountDown(collection.getToStartEndSecond());
                // The access token is read again from SpUtils and appended to the page URL
                // together with the collection id.
                mBinding.detailWeb.loadUrl(AppConfig.h5_url + "/collections/collection-detail-ext?id=" + collection.getId() + "&accessToken=" + SpUtils.getInstance().getString("accessToken"));
            }
        });
    }

    /**
     * Builds a fresh wrap-content popup with a loading image and a transparent background, then
     * shows it over the cover image.
     */
    private void showPop() {
        pop = new PopupWindow(this);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_image_progress, null);
        pop.setContentView(view);

        ImageView iv = view.findViewById(R.id.iv_loading);
        Glide.with(this).load(com.galvirio.nft.common.R.mipmap.ic_loading_g).into((ImageView) iv);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // Because it is focusable, outside-touchable and has a background set, a tap outside
        // closes it.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pop.setElevation(0);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int px = metrics.widthPixels;
        // showAsDropDown offsets from the cover's bottom-left corner: x is half the screen width
        // minus 30dp, and the negative y raises the popup 250dp above the cover's bottom edge.
        pop.showAsDropDown(mBinding.coverImage, px / 2 - DensityUtils.dp2px(30), -DensityUtils.dp2px(250));
    }
}
