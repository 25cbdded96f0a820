/*
 * Animates a fling on a WheelView across repeated timer runs. Each run moves the scroll offset by
 * a hundredth of the current velocity and reduces the speed by 20, until the speed drops to 20 or
 * below. Without looping, offsets past the first or last item are clamped and the velocity is
 * reversed.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Wheel fling task
 */
public final class WheelFlingTask extends TimerTask {

    private final WheelView wheelView;
    private final float initialVelocity;
    /**
     * Sentinel value meaning the first run has not yet taken over the initial velocity.
     */
    private float velocity = 2147483647.0F;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {

        if (this.velocity == 2147483647.0F) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                // Caps the speed at 2000 and keeps the sign. For example, 3500 becomes 2000, and
                // after 99 runs of 20-step decay it reaches 20 and the fling stops.
                this.velocity = this.initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Integer conversion truncates, so a velocity of 2000 moves 20 units while any speed under
        // 100 moves 0.
        int i = (int) (this.velocity / 100.0F);
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - i);
        if (!this.wheelView.isLoop()) {
            float itemHeight = this.wheelView.getItemHeight();
            float top = (-this.wheelView.getInitPosition()) * itemHeight;
            float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
            if (this.wheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                // total + i is the offset before this step, so coming within a quarter item of the
                // limit moves the limit back to where this step began.
                top = this.wheelView.getTotalScrollY() + i;
            } else if (this.wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = this.wheelView.getTotalScrollY() + i;
            }

            if (this.wheelView.getTotalScrollY() <= top) {
                // The decay below turns 40 into 20, so the run after a limit is hit stops the
                // fling.
                this.velocity = 40.0F;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= bottom) {
                this.wheelView.setTotalScrollY((int) bottom);
                this.velocity = -40.0F;
            }
        }

        if (this.velocity < 0.0F) {
            this.velocity += 20.0F;
        } else {
            this.velocity -= 20.0F;
        }

        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
