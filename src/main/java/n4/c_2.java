package n4;

import java.util.ArrayList;

/**
 * Insight builder: collects text pieces in the order they are appended.
 */
public final class c_2 {
    public final ArrayList<String> q = new ArrayList<>();
}
