/*
 * Robolectric tests for the static AppUtils helpers in this package: big-endian unsigned and
 * fixed-point byte readers, value conversions, JSON and XML helpers, extraction of CEA caption
 * bytes from SEI messages into several track outputs, and applying a shadow radius to a view
 * background. Small builders turn int lists into buffers so each case spells out its exact bytes.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ColorDrawable;
import android.util.Xml;
import android.view.View;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.l_2;
import app.core.pz0;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) {
            buffer.put((byte) value);
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Fills field a with the bytes and c with their count. The SEI test reads b as the current
     * position and expects it to reach c.
     */
    private static pz0 parsable(int... values) {
        pz0 data = new pz0();
        data.a = bytes(values).array();
        data.c = values.length;
        return data;
    }

    @Test
    public void byteReaders() {
        // 0xFF10 read big-endian is 65296; below, 0xFFFFFFFF stays positive as a long.
        assertEquals(65296, AppUtils.readUnsignedShort(bytes(0xFF, 0x10)));
        assertEquals(4294967295L, AppUtils.readUnsignedInt(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
        // High word 1 and low word 2 give 2^32 + 2 = 4294967298.
        assertEquals(4294967298L, AppUtils.readUnsignedLong(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
        ByteBuffer tooLarge = bytes(0x80, 0, 0, 0, 0, 0, 0, 1);
        try {
            AppUtils.readUnsignedLong(tooLarge);
            fail();
        } catch (RuntimeException expected) {
            // With the top bit set, the value is beyond Long.MAX_VALUE. The throw is expected only
            // after the first four bytes have been consumed.
            assertEquals(4, tooLarge.position());
        }
        // 0x0001.8000 is 1 + 0x8000/65536 = 1.5. Below, 0x40000000 / 2^30 = 1.0 for the 2.30
        // format.
        assertEquals(1.5, AppUtils.readFixed1616(bytes(0, 1, 0x80, 0)), 0);
        assertEquals(1.0, AppUtils.readFixed2230(bytes(0x40, 0, 0, 0)), 0);
        // Each 255 adds 255 and reading continues: 255 + 255 + 5 = 515. Running out of bytes
        // mid-run gives -1.
        assertEquals(515, AppUtils.readExtendedSize(parsable(255, 255, 5)));
        assertEquals(-1, AppUtils.readExtendedSize(parsable(255, 255)));
    }

    @Test
    public void conversions() {
        // toDate maps 2082844800 seconds onto Date(0), so its input counts from an epoch that many
        // seconds earlier.
        assertEquals(new Date(0), AppUtils.toDate(2082844800L));
        int[] modes = {1, 2, 3, 4, 0};
        for (int mode = 0; mode < modes.length; mode++) {
            // The expected mapping is 0→1, 1→2, 2→3, 3→4, and 4 back to 0.
            assertEquals(modes[mode], AppUtils.convertGravityMode(mode));
        }
        // Only 1 yields a cut corner; both 0 and 2 give rounded corners.
        assertTrue(AppUtils.createSampleReader(1) instanceof CutCornerTreatment);
        assertTrue(AppUtils.createSampleReader(0) instanceof RoundedCornerTreatment);
        assertTrue(AppUtils.createSampleReader(2) instanceof RoundedCornerTreatment);
    }

    @Test
    public void optStringList() throws Exception {
        JSONObject object = new JSONObject("{\"a\":[\"x\",\"y\"],\"e\":[],\"s\":\"x\"}");
        // The returned list is read-only, so add must throw.
        List list = AppUtils.optStringList(object, "a");
        assertEquals(List.of("x", "y"), list);
        try {
            list.add("z");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertTrue(AppUtils.optStringList(object, "e").isEmpty());
        // A non-array value and a missing key both give null, unlike an empty array.
        assertNull(AppUtils.optStringList(object, "s"));
        assertNull(AppUtils.optStringList(object, "missing"));
    }

    @Test
    public void xmlHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<track kind=\"video\" id=\"1\"/>"));
        // Before next() the parser is at START_DOCUMENT, not on the tag.
        assertFalse(AppUtils.isStartTagNamed(parser, "track"));
        parser.next();
        assertTrue(AppUtils.isStartTagNamed(parser, "track"));
        assertFalse(AppUtils.isStartTagNamed(parser, "other"));
        assertEquals("1", AppUtils.getAttributeValueByName(parser, "id"));
        assertNull(AppUtils.getAttributeValueByName(parser, "ID"));
    }

    /** A track output that records what it receives. */
    private static final class Output implements l_2 {
        final List<String> calls = new ArrayList<>();

        @Override
        public void c(pz0 data, int length) {
            // Logs the count and the read position before calling g with the same length.
            calls.add("bytes " + length + " from " + data.b);
            data.g(length);
        }

        @Override
        public void e(long timeUs, int flags, int size, int offset, Object cryptoData) {
            calls.add("sample " + timeUs + " " + flags + " " + size);
        }
    }

    @Test
    public void ceaCaptionsAreFoundInSeiMessages() {
        // type 4, size 16: country 181, provider 49, "GA94", user data type 3, cc header 0x42, a
        // skipped byte, then two 3-byte entries; then a type 5 payload of 2 bytes that is skipped.
        pz0 sei = parsable(4, 16, 181, 0, 49, 'G', 'A', '9', '4', 3, 0x42, 0, 1, 2, 3, 4, 5, 6, 5, 2, 9, 9);
        Output first = new Output();
        Output second = new Output();
        AppUtils.parseCeaSeiMessages(1000, sei, new l_2[] {first, second});
        // Twelve header bytes put the caption data at index 12: two entries × 3 = 6 bytes,
        // committed as one sample at time 1000 with flag 1.
        assertEquals(List.of("bytes 6 from 12", "sample 1000 1 6"), first.calls);
        assertEquals(first.calls, second.calls);
        // The trailing type 5 payload is skipped, so parsing ends at the limit.
        assertEquals(sei.c, sei.b);

        // provider 47 skips one more byte; a time of Long.MIN_VALUE + 1 commits no sample.
        Output untimed = new Output();
        AppUtils.parseCeaSeiMessages(-9223372036854775807L, parsable(4, 10, 181, 0, 47, 3, 0, 0x41, 0, 7, 8, 9),
                new l_2[] {untimed});
        // 0x41 announces one entry, so 3 bytes are read from index 9, after the extra skipped
        // byte.
        assertEquals(List.of("bytes 3 from 9"), untimed.calls);

        Output none = new Output();
        AppUtils.parseCeaSeiMessages(0, parsable(4, 16, 181, 0, 49, 'G', 'A', '9', '5', 3, 0x42, 0, 1, 2, 3, 4, 5, 6),
                new l_2[] {none});
        // GA95 fails the identifier check, so nothing is written.
        assertTrue(none.calls.isEmpty());

        pz0 malformed = parsable(4, 20, 181, 0);
        AppUtils.parseCeaSeiMessages(0, malformed, new l_2[] {none});
        // The declared 20 bytes overrun the 2 that are left; the position still ends at the limit
        // and nothing is output.
        assertEquals(malformed.c, malformed.b);
        assertTrue(none.calls.isEmpty());
    }

    @Test
    public void shadowRadius() {
        View view = new View(RuntimeEnvironment.getApplication());
        MaterialShapeDrawable shape = new MaterialShapeDrawable();
        view.setBackground(shape);
        AppUtils.setShadowRadius(view, 6f);
        // A MaterialShapeDrawable background takes the radius as its elevation.
        assertEquals(6f, shape.getElevation(), 0f);

        ColorDrawable plain = new ColorDrawable();
        view.setBackground(plain);
        AppUtils.setShadowRadius(view, 6f);
        // Any other background is left as the same instance.
        assertSame(plain, view.getBackground());
    }
}
