/*
 * Drives the settings menu that the main screen's menu button opens, using AppTestCase's helpers
 * to start activities. It checks that each menu row starts the expected intent, that the info page
 * shows the version and opens the privacy link, and that back buttons finish their activities.
 */
package com.ellevik.camera.livephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ellevik.camera.livephoto.activities.ConfigActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;
import com.ellevik.camera.livephoto.activities.InfoActivity;
import com.ellevik.camera.livephoto.activities.MainActivity;

import org.junit.Test;

public class MenuTest extends AppTestCase {

    private static final String PRIVACY = "https://privacy-policy.example/";

    /**
     * Clicks the main screen's menu button and casts the next started activity, so a button that
     * opens any other screen fails here with a ClassCastException.
     */
    private ConfigActivity menu() throws Exception {
        saveConfig(2, true, true, true);
        start(MainActivity.class, null).findViewById(R.id.menu).performClick();
        return (ConfigActivity) startNext();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each click reads only
     * its own intent. It gives null if the row started nothing, which makes the caller's next call
     * throw.
     */
    private Intent click(ConfigActivity menu, int row) {
        menu.findViewById(row).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuRowsOpenTheirPages() throws Exception {
        ConfigActivity menu = menu();
        String store = menu.getString(R.string.store_url);

        Intent rate = click(menu, R.id.menu_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // The started intent carries the real ACTION_SEND intent in EXTRA_INTENT, as a chooser
        // does, so the test unwraps it first.
        Intent share = click(menu, R.id.menu_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith lets the share text hold any words before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent feedback = click(menu, R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:feedback@livephoto.example", feedback.getDataString());

        assertEquals(menu.getString(R.string.more_apps_url), click(menu, R.id.menu_more_app).getDataString());
        assertEquals(PRIVACY, click(menu, R.id.menu_pp).getDataString());
        assertEquals(HelpGesturesActivity.class.getName(), click(menu, R.id.menu_help).getComponent().getClassName());
        assertEquals(InfoActivity.class.getName(), click(menu, R.id.menu_info).getComponent().getClassName());

        // Back is expected to call finish(), which makes isFinishing() true under Robolectric.
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void infoShowsVersionAndLicences() throws Exception {
        ConfigActivity menu = menu();
        menu.findViewById(R.id.menu_info).performClick();
        InfoActivity info = (InfoActivity) startNext();
        // Compared exactly, so any version change must also change this test.
        assertEquals("1.1.2", ((TextView) info.findViewById(R.id.version)).getText().toString());
        info.findViewById(R.id.licences).performClick();
        assertEquals(PRIVACY, shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpBackCloses() throws Exception {
        ConfigActivity menu = menu();
        menu.findViewById(R.id.menu_help).performClick();
        HelpGesturesActivity help = (HelpGesturesActivity) startNext();
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());
    }
}
