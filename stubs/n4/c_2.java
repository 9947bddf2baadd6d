package n4;

import java.util.ArrayList;

/**
 * Stand-in for gRPC's insight builder (InsightBuilder), which the no-op client stream in AppUtils
 * appends to: the text pieces in the order they are appended.
 */
public final class c_2 {
    public final ArrayList<String> q = new ArrayList<>();
}
