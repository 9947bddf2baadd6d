package player;

/**
 * Stand-in for ExoPlayer's load control: MediaPlayer does its own buffering.
 */
public class LoadControl {
}
