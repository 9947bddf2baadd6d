package options;

/**
 * Flash modes of the flash chooser.
 */
public enum FlashOption implements CameraOption {
    /**
     * Declaration order fixes ordinal() and the values() order, so reordering changes both.
     */
    ON("On"), AUTO("Auto"), OFF("Off");

    public final String label;

    FlashOption(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
