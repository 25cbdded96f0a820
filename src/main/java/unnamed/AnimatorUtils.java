package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

/**
 * A helper class to provide more utility methods for {@link android.animation.Animator}. It supports
 * {@link AnimatorUtils#playTogether(AnimatorSet, List)}.
 */
public class AnimatorUtils
{
    /**
     * Plays the animations together in the set. An empty animator lasting as long as the longest
     * start delay plus duration of the given animations is inserted at the front of the list, so
     * the set spans all of them.
     *
     * @param set the animation set to play together
     * @param animations the animations to be played in the set
     */
    public static void playTogether(AnimatorSet set, List<Animator> animations) {
        // Starting at zero means an empty list gets a placeholder of zero length.
        long duration = 0;
        for (int i = 0, size = animations.size(); i < size; i++) {
            Animator a = animations.get(i);
            // Example: delays and durations of 100+300 and 0+250 give a span of 400 ms.
            duration = Math.max(duration, a.getStartDelay() + a.getDuration());
        }
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(duration);
        // This changes the caller's list in place, so the list must be mutable and grows by one on
        // every call.
        animations.add(0, animator);
        set.playTogether(animations);
    }
}
