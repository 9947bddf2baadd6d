package storage;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.MediaItem;

/**
 * The saved captures: one folder DCIM/Rolls/&lt;time&gt;/ each, holding IMG.jpg and VID.mp4.
 */
public final class RollStore {

    /** The loaded items, newest first; null until the first load. */
    public static List<MediaItem> items;
    /** The newest still, shown on the camera screen's gallery button; "" when there is none. */
    public static String lastImagePath;

    private RollStore() {}

    /** The loaded list, or a new scan when nothing is loaded yet or reload is set. */
    public static List<MediaItem> getItems(boolean reload) {
        // A reload replaces the list object, so callers still holding the old list keep the old
        // contents.
        if (items == null || reload) {
            items = new ArrayList<>();
            // listFiles returns null when Rolls is missing or unreadable; the filter drops plain
            // files.
            File[] folders = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rolls").listFiles(File::isDirectory);
            if (folders != null) {
                // Folder names are capture times, so the largest name is the newest capture.
                Arrays.sort(folders, Collections.reverseOrder());
                for (File folder : folders) {
                    File image = new File(folder, "IMG.jpg");
                    File video = new File(folder, "VID.mp4");
                    // A folder missing either file is skipped, so there can be fewer items than
                    // folders.
                    if (image.isFile() && video.isFile()) {
                        MediaItem item = new MediaItem();
                        item.setFolder(folder.getAbsolutePath());
                        item.setImagePath(image.getAbsolutePath());
                        item.setVideoPath(video.getAbsolutePath());
                        items.add(item);
                    }
                }
            }
        }
        return items;
    }

    public static String latestPath() {
        // getItems(true) does not clear this field, so the path stays as first computed until
        // something sets it again.
        if (lastImagePath == null) {
            List<MediaItem> list = getItems(false);
            lastImagePath = list.isEmpty() ? "" : list.get(0).imagePath;
        }
        return lastImagePath;
    }
}
