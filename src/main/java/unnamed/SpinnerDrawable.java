/*
 * Draws a spinner of 12 rounded bars around the centre and steps it round with a ValueAnimator.
 * start registers the drawable as update listener and starts the animator. Each update snaps the
 * angle to a 30-degree step and invalidates, and draw rebuilds the bar path only when the bounds
 * size changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int rotationAngle = 0;
    protected Path dotPath = new Path();
    protected ValueAnimator animator;

    public SpinnerDrawable() {
        // Linear from 30 to 3600 over 10 s is about one turn per second; on restart it jumps back
        // to 30.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }


    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // A bar is two radii tall; width 220 gives radius 10, so the bar spans x 160 to 220 on the
        // centre line.
        float radius = Math.max(1.0f, width / 22.0f);

        if (lastWidth != width || lastHeight != height) {
            // one rounded bar on the right half of the horizontal center line
            dotPath.reset();
            dotPath.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            dotPath.addRect(width - 5 * radius, height / 2.0f - radius,
                    width - radius, height / 2.0f + radius, Path.Direction.CW);
            dotPath.addCircle(width - 5 * radius, height / 2.0f, radius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per bar from 85, so each bar is drawn more opaque than the one
            // before.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, width / 2.0f, height / 2.0f);
            canvas.drawPath(dotPath, paint);
        }
        canvas.restore();

    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to 30 degree steps
        rotationAngle = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // All listeners are removed here, which is why start adds this listener again each
            // time.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
