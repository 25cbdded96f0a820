package unnamed;

import android.graphics.Paint;

import com.scwang.smart.drawable.PaintDrawable;

/**
 * A drawable that paints with one anti-aliased fill paint, whose colour and alpha follow
 * setColor/setAlpha (the refresh library's PaintDrawable, with its paint named {@code paint}).
 */
public abstract class BasePaintDrawable extends PaintDrawable {
    protected final Paint paint = mPaint;
}
