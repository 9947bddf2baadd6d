package i5;

import org.json.JSONException;

/**
 * Stand-in for a Google Mobile Ads SDK function over JSON values.
 */
public interface a0_2 {
    Object d_5(Object obj) throws JSONException;
}
