// Stand-in for me.wcy:htmltext, which is not served here.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders an HTML string into a TextView with android.text.Html (through HtmlCompat). Images
 * are fetched through the HtmlImageLoader and replace their placeholder when they arrive; with an
 * OnTagClickListener, images and links become clickable.
 */
public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source == null ? "" : source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter imageGetter = null;
        if (imageLoader != null) {
            imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String url) {
                    return loadDrawable(textView, url);
                }
            };
        }
        Spanned spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (onTagClickListener != null) {
            addClickSpans(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private void addClickSpans(SpannableStringBuilder text) {
        ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> imageUrls = new ArrayList<>();
        for (ImageSpan span : imageSpans) {
            imageUrls.add(span.getSource());
        }
        for (int i = 0; i < imageSpans.length; i++) {
            final int position = i;
            int start = text.getSpanStart(imageSpans[i]);
            int end = text.getSpanEnd(imageSpans[i]);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // An image keeps its look; only the click is added.
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onTagClickListener.onLinkClick(widget.getContext(), url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private Drawable loadDrawable(final TextView textView, String url) {
        final HtmlImageLoader loader = imageLoader;
        final ImageHolder holder = new ImageHolder();
        holder.show(loader.getDefaultDrawable(), maxWidth(textView, loader), false);
        loader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(final Bitmap bitmap) {
                runOnMainThread(textView, new Runnable() {
                    @Override
                    public void run() {
                        Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
                        holder.show(image, maxWidth(textView, loader), loader.fitWidth());
                        refresh(textView);
                    }
                });
            }

            @Override
            public void onLoadFailed() {
                runOnMainThread(textView, new Runnable() {
                    @Override
                    public void run() {
                        holder.show(loader.getErrorDrawable(), maxWidth(textView, loader), false);
                        refresh(textView);
                    }
                });
            }
        });
        return holder;
    }

    private static int maxWidth(TextView textView, HtmlImageLoader loader) {
        int maxWidth = loader.getMaxWidth();
        if (maxWidth <= 0) {
            maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        return maxWidth;
    }

    private static void runOnMainThread(TextView textView, Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            textView.post(action);
        }
    }

    /**
     * Setting the same text again lays it out with the new image sizes.
     */
    private static void refresh(TextView textView) {
        textView.setText(textView.getText());
    }

    /**
     * The drawable an ImageSpan holds: it draws whichever image was shown last, at that image's
     * size.
     */
    private static class ImageHolder extends Drawable {
        private Drawable image;

        void show(Drawable drawable, int maxWidth, boolean fitWidth) {
            image = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                width = maxWidth > 0 ? maxWidth : 1;
                height = width / 2;
            } else if (maxWidth > 0 && (width > maxWidth || fitWidth)) {
                height = Math.round(height * (float) maxWidth / width);
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
