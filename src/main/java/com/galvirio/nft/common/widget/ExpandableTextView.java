/*
 * Text view that cuts long text to a set number of lines ending in a colored expand label, and
 * toggles to the full text plus a colored fold label when tapped. The chained setters configure
 * line count, margin resource, label color and label texts, and they must be called before show.
 * show measures the content against the screen width and builds both spans once.
 */
package com.galvirio.nft.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvirio.nft.common.R;

import kotlin.text.StringsKt;

public final class ExpandableTextView extends AppCompatTextView {
    /**
     * By default three lines stay visible. colorStr must be a value Color.parseColor accepts, or
     * show throws.
     */
    private int maxLine = 3;
    private int marginRes = R.dimen.dp_87;
    private String colorStr = "#FCE7B8";
    private String expandStr = "展开";
    private String foldStr = "收起";

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public final ExpandableTextView setColorStr(String colorStr) {
        this.colorStr = colorStr;
        return this;
    }

    public final ExpandableTextView setExpandStr(String expandStr) {
        this.expandStr = expandStr;
        return this;
    }

    public final ExpandableTextView setFoldStr(String foldStr) {
        this.foldStr = foldStr;
        return this;
    }

    public final ExpandableTextView setMargin(int marginRes) {
        this.marginRes = marginRes;
        return this;
    }

    public final ExpandableTextView setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        return this;
    }

    public final void show(final String content) {
        setText(StringsKt.trimIndent(content));
        TextPaint textPaint = getPaint();
        // The width is the screen width minus the marginRes dimension, not the view's measured
        // width, so line breaks match the screen only when marginRes equals the horizontal space
        // around the view.
        int tvWidth = getContext().getResources().getDisplayMetrics().widthPixels - (int) getContext().getResources().getDimension(marginRes);
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        // The layout is measured on the untrimmed content with no extra line spacing. The trimmed
        // text set above is replaced in both branches below.
        StaticLayout staticLayout = new StaticLayout(content, textPaint, tvWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (staticLayout.getLineCount() > maxLine) {
            final String tailText = "\t\t" + foldStr;
            final String fullContent = content + tailText;
            final SpannableString fullSpan = new SpannableString(fullContent);
            // only the last two characters are colored
            fullSpan.setSpan(colorSpan, fullContent.length() - 2, fullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            final String curTailText = "..." + expandStr;
            // getLineStart(maxLine) is the offset just past the visible lines. As many characters
            // as "..." plus the label are cut to make room for them. For example, 3 lines of 20
            // chars with the default label gives offset 60, which keeps 55 chars.
            int start = Math.max(0, staticLayout.getLineStart(maxLine) - curTailText.length());
            String showText = content.substring(0, start);
            String curText = showText + curTailText;
            final SpannableString curSpan = new SpannableString(curText);
            // Coloring the last two characters covers the whole default expand label, which is two
            // characters long.
            curSpan.setSpan(colorSpan, curText.length() - 2, curText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(curSpan);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Selected means folded: a tap while folded shows the full span and clears the
                    // flag, and any other tap restores the cut span and sets it.
                    if (ExpandableTextView.this.isSelected()) {
                        ExpandableTextView.this.setText(fullSpan);
                        ExpandableTextView.this.setSelected(false);
                        return;
                    }
                    ExpandableTextView.this.setText(curSpan);
                    ExpandableTextView.this.setSelected(true);
                }
            });
            setSelected(true);
            return;
        }
        // Text that fits in maxLine lines is shown as is, and any earlier toggle listener is
        // removed, so a view reused after long text stays static.
        setText(content);
        setOnClickListener(null);
    }
}
