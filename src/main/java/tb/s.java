package tb;

/**
 * Listener for a stream's events.
 */
public interface s {}
