/*
 * Robolectric test of DatabaseHelper against the bundled script. Every listed name must have a
 * numeric id from 1 to 61 and non-null texts. Names not stored exactly as given must find nothing.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void everyEntryHasAnImageIdAndTextsAndOtherNamesFindNothing() {
        DatabaseHelper helper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        helper.openDatabase();
        for (String name : helper.getItemNames()) {
            int id = Integer.parseInt(helper.getItemId(name));
            assertTrue(name, id >= 1 && id <= 61);
            assertNotNull(helper.getInquiry(name));
            assertNotNull(helper.getCustomerCare(name));
        }
        // Pins one known id, compared as text because getItemId returns the column as a String.
        assertEquals("2", helper.getItemId("उपमा"));

        // Names are bound as parameters: neither a near miss nor SQL text matches an entry.
        for (String name : new String[]{"उपमा ", "x' OR '1'='1"}) {
            assertNull(helper.getItemId(name));
            assertNull(helper.getInquiry(name));
            assertNull(helper.getCustomerCare(name));
        }
        helper.closeDatabase();
    }
}
