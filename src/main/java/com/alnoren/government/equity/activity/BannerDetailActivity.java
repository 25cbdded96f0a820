/*
 * Shows the detail of one banner. The id received through the route goes to
 * BannerDetailsViewModel.loadAdvData, and each value emitted by detailData fills priceText with
 * the title, subtitleText with the add time and titleText with the rendered HTML content. Images
 * inside that HTML are fetched with Glide. They are scaled to the screen width minus 40dp, using
 * the width captured in initView, and then handed back to the HTML renderer.
 */
package com.alnoren.government.equity.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.BannerDetailsViewModel;
import com.alnoren.government.equity.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

import unnamed.BannerDetailBinding;
import unnamed.RouterManager;

@Route(path = "/Equity/banner_detail")
public class BannerDetailActivity extends BaseMvvmActivity<BannerDetailBinding, BannerDetailsViewModel> {
    // 设置跳转参数
    @Autowired(name = "id")
    String id;


    /**
     * Screen width in pixels, read once in initView and used as the target width for every inline
     * image.
     */
    private int widthPixels;

    @Override
    public void initView() {
        super.initView();
        // initData hands id to the view model, so this injection must run first for that call to
        // see the routed value.
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle("详情");
        widthPixels = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int onBindLayout() {
        return R.layout.equity_activity_banner_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load. The screen reacts only through the detailData observer below.
        mViewModel.loadAdvData(id);

        mViewModel.detailData.observe(this, response -> {
            // Title and add time are written and made visible only when they are non-empty. For
            // null or empty values, the view keeps the visibility set in the layout.
            if (!TextUtils.isEmpty(response.getTitle())) {
                mBinding.priceText.setText(response.getTitle());
                mBinding.priceText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(response.getAddTime())) {
                mBinding.subtitleText.setText(response.getAddTime());
                mBinding.subtitleText.setVisibility(View.VISIBLE);
            }

            // The content HTML is set into titleText, and any images in the markup are requested
            // through the loader below.
            HtmlText.from(response.getContent())
                    .setImageLoader(new HtmlImageLoader() {
                        @Override
                        public void loadImage(String url, HtmlImageLoader.Callback callback) {
                            // Glide is bound to this activity, so the request follows its
                            // lifecycle. A failed load is reported to the renderer through
                            // callback.onLoadFailed.
                            Glide.with(BannerDetailActivity.this)
                                    .asBitmap()
                                    .load(url)
                                    .into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            callback.onLoadFailed();
                                        }

                                        @Override
                                        public void onResourceReady(
                                                @NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition
                                        ) {
                                            float width = resource.getWidth();
                                            float height = resource.getHeight();
                                            // Maps the bitmap width onto the screen width less
                                            // 40dp. Example: a 1080px screen at density 3 gives
                                            // 1080 - 120 = 960, so a 480px-wide image gets scale
                                            // 2.0 and ends 960px wide. The same factor on both
                                            // axes keeps the aspect ratio.
                                            float scale = (widthPixels - ConvertUtils.dp2px(40)) / width;
                                            Matrix matrix = new Matrix();
                                            matrix.postScale(scale, scale);
                                            // Builds a resized, filtered copy of the whole source
                                            // bitmap, and the callback receives that copy.
                                            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                            callback.onLoadComplete(resource);
                                        }
                                    });
                        }

                        @Override
                        public Drawable getDefaultDrawable() {
                            // The app logo serves as both the default and the error drawable.
                            return ContextCompat.getDrawable(BannerDetailActivity.this, R.mipmap.ic_logo);
                        }

                        @Override
                        public Drawable getErrorDrawable() {
                            return ContextCompat.getDrawable(BannerDetailActivity.this, R.mipmap.ic_logo);
                        }

                        @Override
                        public int getMaxWidth() {
                            // 360dp converted to pixels for the current screen density.
                            return ConvertUtils.dp2px(360);
                        }

                        @Override
                        public boolean fitWidth() {
                            return false;
                        }
                    })
                    .setOnTagClickListener(new OnTagClickListener() {
                        @Override
                        public void onImageClick(Context context, List<String> imageList, int position) {

                        }

                        @Override
                        public void onLinkClick(Context context, String url) {

                        }

                    })
                    .into(mBinding.titleText);
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
