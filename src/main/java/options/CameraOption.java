package options;

/**
 * A value that MyOptionChooser lists, shown by its label.
 */
public interface CameraOption {

    /**
     * This is the text the chooser shows for the value.
     */
    String getLabel();
}
