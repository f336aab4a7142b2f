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
    public void fullJsonSetsEveryField() {
        AdSettings s = new AdSettings("{\"cb9ec815\":2,\"c18ec840\":3,\"cf9b\":4,\"c18fdd\":1,"
                + "\"c18ec843\":1,\"c19aca\":0,\"c199d1\":\"slot\",\"d682ca\":60000,\"c081c8\":1,"
                + "\"cc9edd10fe\":1,\"cc84da05\":7}");
        assertFalse(s.enabled);
        assertEquals(3, s.cacheSize);
        assertEquals(4, s.maxAds);
        assertEquals(1, s.retryCount);
        assertTrue(s.autoPlay);
        assertFalse(s.muted);
        assertEquals("slot", s.placementId);
        assertEquals(60000L, s.cacheTime);
        assertTrue(s.skipEnabled);
        assertTrue(s.preload);
        assertEquals(7, s.timeoutSeconds);
    }

    @Test
    public void partialJsonFallsBackToTheKeyDefaults() {
        AdSettings s = new AdSettings("{\"c199d1\":\"p\"}");
        assertTrue(s.enabled);
        assertEquals(0, s.retryCount);
        assertFalse(s.autoPlay);
        assertTrue(s.muted);
        assertEquals("p", s.placementId);
        assertEquals(-1, s.timeoutSeconds);
    }

    @Test
    public void malformedJsonResets() {
        AdSettings s = new AdSettings("{not json");
        assertTrue(s.enabled);
        assertTrue(s.autoPlay);
        assertFalse(s.muted);
        assertEquals(0, s.retryCount);
        assertEquals("", s.placementId);
        assertEquals(-1, s.timeoutSeconds);
    }
}
