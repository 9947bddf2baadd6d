package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the Google Mobile Ads SDK's internal list of futures.
 */
public final class FutureList extends ArrayList<FutureResult> {

    public static FutureList of(FutureResult[] futures) {
        FutureList list = new FutureList();
        list.addAll(Arrays.asList(futures));
        return list;
    }
}
