/*
 * When a collapse animation ends, calls the host's click listener with the item view. It then
 * resets the view's alpha to 1 and its horizontal translation to 0, and restores the saved height
 * to the layout params before reapplying them.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class CollapseEndListener extends AnimatorListenerAdapter {

    public final ItemHolder holder;

    public final ViewGroup.LayoutParams params;

    public final int height;


    public CollapseEndListener(ItemHolder holder, ViewGroup.LayoutParams p, int height) {
        this.holder = holder;
        this.params = p;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast assumes the holder's callback is a ClickHolder; any other type throws
        // ClassCastException.
        ClickHolder clickHolder = (ClickHolder) holder.callback;
        if (clickHolder.host.getOnClickListener() != null) {
            clickHolder.host.getOnClickListener()
                    .onClick(holder.view);
        }

        holder.view.setAlpha(1);
        holder.view.setTranslationX(0);
        this.params.height = this.height;
        holder.view.setLayoutParams(params);
    }
}
