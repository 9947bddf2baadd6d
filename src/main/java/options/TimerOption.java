/*
 * Three self-timer choices, each with a fixed display label that getLabel returns unchanged.
 */
package options;

/**
 * Self-timer values of the timer chooser.
 */
public enum TimerOption implements CameraOption {
    OFF("Off"), S3("3 s"), S10("10 s");

    public final String label;

    TimerOption(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
