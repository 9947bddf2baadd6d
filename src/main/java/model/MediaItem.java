package model;

/**
 * One capture: its folder under DCIM/Rolls with the still (IMG.jpg) and the clip (VID.mp4).
 */
public class MediaItem {

    /**
     * RollStore.getItems sets all three fields as absolute paths.
     */
    public String folder;
    public String imagePath;
    public String videoPath;

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
