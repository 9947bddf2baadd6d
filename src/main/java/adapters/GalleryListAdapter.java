/*
 * Binds each MediaItem to a grid cell by loading its imagePath with Glide. A click on a cell
 * starts GalleryActivity with extra "P" for the tapped position and extra "A" set to true. The
 * list is used as given, so its order is the grid's order and its size is the item count.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.GalleryActivity;

import java.util.List;

import model.MediaItem;

/**
 * The grid of all captures; a tap opens the pager at that capture, without its "all" button.
 */
public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.Cell> {

    public final Activity activity;
    public final List<MediaItem> items;

    public GalleryListAdapter(Activity activity, List<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Cell(LayoutInflater.from(activity).inflate(R.layout.item_gallery_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Cell cell, int position) {
        Glide.with(activity).load(items.get(position).imagePath).into(cell.image);
        // getAdapterPosition is read when the click happens rather than capturing position, so the
        // pager opens at the cell's current place even if items above it have moved; it is -1
        // (NO_POSITION) once the cell is detached.
        cell.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, GalleryActivity.class)
                .putExtra("P", cell.getAdapterPosition())
                .putExtra("A", true)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Cell extends RecyclerView.ViewHolder {

        public final ImageView image;

        public Cell(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
