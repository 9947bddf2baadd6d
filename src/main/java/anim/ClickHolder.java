package anim;

import android.view.View;

/**
 * Gives access to the host whose click listener is fired when an item finishes collapsing.
 */
public class ClickHolder {

    /**
     * Starts null and must be assigned before its listener is read.
     */
    public Host host;

    public interface Host {
        View.OnClickListener getOnClickListener();
    }
}
