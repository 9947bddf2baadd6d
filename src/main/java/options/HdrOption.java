package options;

/**
 * HDR modes of the HDR chooser.
 */
public enum HdrOption implements CameraOption {
    /**
     * Declaration order fixes ordinal() and the values() order, so reordering changes both.
     */
    AUTO("Auto"), ON("On"), OFF("Off");

    public final String label;

    HdrOption(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
