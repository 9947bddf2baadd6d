package adapters;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import callbacks.PlayerPageCallback;
import model.MediaItem;
import viewer.ViewerCallback;

/**
 * One page per capture showing its still. Pressing a page plays the clip through playerCallback
 * until it is released; a tap goes to activityCallback.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    public final Activity activity;
    public final List<MediaItem> items;
    public PlayerPageCallback playerCallback;
    public ViewerCallback activityCallback;
    /** Set while a long press plays a clip, so the release ends it. */
    public boolean pressed;

    public GalleryPagerAdapter(Activity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(items.get(position).imagePath).into(page);
        // Both callbacks must be set before the first page is built, or a tap or press throws
        // NullPointerException.
        page.setOnClickListener(v -> activityCallback.onTap());
        page.setOnLongClickListener(v -> {
            pressed = true;
            playerCallback.onPress();
            // Returning true consumes the long press, so onTap does not also fire on release.
            return true;
        });
        // Returns false so click and long-click detection still see every event. Only the release
        // of a long press calls onRelease. ACTION_CANCEL covers the pager taking the gesture for a
        // swipe.
        page.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (pressed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                pressed = false;
                playerCallback.onRelease();
            }
            return false;
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Every page is rebuilt on a change, so a deleted item's page goes away. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
