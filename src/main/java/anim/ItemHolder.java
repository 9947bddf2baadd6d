package anim;

import android.view.View;

/**
 * The item being collapsed: its view and the callback that owns it.
 */
public class ItemHolder {

    public View view;

    /**
     * Typed Object, so users cast it to the callback type they expect.
     */
    public Object callback;
}
