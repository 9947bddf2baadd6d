package app.util;

public final class Strings {

    /**
     * Appends value to message, e.g. ("Picture format not supported: ", 256) gives
     * "Picture format not supported: 256".
     */
    public static String format(String message, int value) {
        // No separator is added, so message must end with its own space.
        return message + value;
    }
}
