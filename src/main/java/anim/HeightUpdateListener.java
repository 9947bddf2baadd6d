/*
 * Animates height frame by frame, writing each animated value into the shared layout params and
 * reapplying them to the holder's view.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ItemHolder holder;

    public final ViewGroup.LayoutParams params;


    public HeightUpdateListener(ItemHolder holder, ViewGroup.LayoutParams p) {
        this.holder = holder;
        this.params = p;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // This cast needs an integer-valued animator such as ValueAnimator.ofInt; a float animator
        // would throw ClassCastException.
        Integer value = (Integer) animation.getAnimatedValue();
        this.params.height = value;
        holder.view.setLayoutParams(this.params);
    }
}
