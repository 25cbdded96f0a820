/*
 * Shows one news item. The routed id is passed to NewsDetailsViewModel.loadData, and each value
 * emitted by newsDetailData fills actionText with the title, subtitleText with the add time and
 * titleText with the rendered HTML content. Images in that HTML load through Glide and are
 * rescaled to the screen width minus 40dp before going back to the renderer, in the same way as in
 * BannerDetailActivity.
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
import com.alnoren.government.equity.viewmodel.NewsDetailsViewModel;
import com.alnoren.government.equity.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

import unnamed.ActivityNewsDetailBinding;
import unnamed.RouterManager;

@Route(path = "/Equity/news_detail")
public class NewsDetailActivity extends BaseMvvmActivity<ActivityNewsDetailBinding, NewsDetailsViewModel> {


    // 设置跳转参数
    @Autowired(name = "id")
    String id;

    /**
     * Screen width in pixels, captured in initView and used as the target width for every inline
     * image.
     */
    private int widthPixels;

    @Override
    public void initView() {
        super.initView();
        // initData passes id to the view model, so this injection must run first for that call to
        // get the routed value.
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle("资讯公告");
        widthPixels = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int onBindLayout() {
        return R.layout.equity_activity_news_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load. Results arrive only through the newsDetailData observer below.
        mViewModel.loadData(id);
        // Every emission runs this whole block again and rewrites all three views from the new
        // data.
        mViewModel.newsDetailData.observe(this, newsDetailBeanDetailData -> {
            // Title and add time are written and shown only when non-empty. For null or empty
            // values, the view keeps the visibility set in the layout.
            if (!TextUtils.isEmpty(newsDetailBeanDetailData.getTitle())) {
                mBinding.actionText.setText(newsDetailBeanDetailData.getTitle());
                mBinding.actionText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(newsDetailBeanDetailData.getAddTime())) {
                mBinding.subtitleText.setText(newsDetailBeanDetailData.getAddTime());
                mBinding.subtitleText.setVisibility(View.VISIBLE);
            }
            // The content HTML is set into titleText, and any images in the markup are requested
            // through the loader below.
            HtmlText.from(newsDetailBeanDetailData.getContent())
                    .setImageLoader(new HtmlImageLoader() {
                        @Override
                        public void loadImage(String url, HtmlImageLoader.Callback callback) {
                            // The Glide request is bound to this activity's lifecycle. Load
                            // failures are passed to the renderer through callback.onLoadFailed.
                            Glide.with(NewsDetailActivity.this)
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
                                            // Example: a 720px screen at density 2 gives 720 - 80
                                            // = 640, so a 1280px-wide image gets scale 0.5 and
                                            // shrinks to 640px. The height uses the same factor,
                                            // so the proportions are kept.
                                            float scale = (widthPixels - ConvertUtils.dp2px(40)) / width;
                                            Matrix matrix = new Matrix();
                                            matrix.postScale(scale, scale);
                                            // Creates a filtered, resized copy of the whole source
                                            // bitmap, and the callback receives that copy.
                                            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                            callback.onLoadComplete(resource);
                                        }
                                    });
                        }

                        @Override
                        public Drawable getDefaultDrawable() {
                            // The app logo is used as both the default and the error drawable.
                            return ContextCompat.getDrawable(NewsDetailActivity.this, R.mipmap.ic_logo);
                        }

                        @Override
                        public Drawable getErrorDrawable() {
                            return ContextCompat.getDrawable(NewsDetailActivity.this, R.mipmap.ic_logo);
                        }

                        @Override
                        public int getMaxWidth() {
                            // 360dp converted to pixels at the device's density.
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
