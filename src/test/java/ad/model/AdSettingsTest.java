/*
 * Checks that AdSettings built from text that is not valid JSON falls back to a full set of
 * defaults instead of failing.
 */
package ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSettingsTest {

    @Test
    public void malformedJsonResets() {
        // The input cannot be parsed, so every value asserted below is the constructor's fallback.
        AdSettings s = new AdSettings("{not json");
        assertTrue(s.enabled);
        assertTrue(s.autoPlay);
        assertFalse(s.muted);
        assertEquals(0, s.retryCount);
        assertEquals("", s.placementId);
        assertEquals(-1, s.timeoutSeconds);
    }
}
