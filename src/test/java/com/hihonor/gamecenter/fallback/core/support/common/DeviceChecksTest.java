/*
 * Checks that DeviceEnvironmentDetector keeps its first root and emulator results but reads proxy
 * settings on every call. Also checks that DeviceUuidProvider keeps one 36-character id in memory
 * and in storage. Both are singletons, so clear() resets their static cache fields by reflection
 * before each test, because values can remain from an earlier test in the same sandbox.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceChecksTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets boolean fields to false and all others to null. It only suits static boolean or
     * reference fields, since a null cannot be set into other primitives.
     */
    private static void clear(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
    }

    @Test
    public void rootAndEmulatorAreCheckedOnceProxyEachTime() throws Exception {
        clear(DeviceEnvironmentDetector.class, "rootChecked", "emulatorChecked");
        DeviceEnvironmentDetector detector = DeviceEnvironmentDetector.INSTANCE;
        // Test keys and a generic fingerprint make both checks true. They stay true after the
        // build switches to release values, because the first results are kept.
        ShadowBuild.setTags("test-keys");
        ShadowBuild.setFingerprint("generic/sdk_phone/emu:15");
        assertTrue(detector.isRooted());
        assertTrue(detector.isEmulator());
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("maker/phone/device:15");
        assertTrue(detector.isRooted());
        assertTrue(detector.isEmulator());

        // The JVM proxy property is removed so only the global setting varies here. It is put back
        // afterwards for the remaining tests.
        String jvmProxy = System.clearProperty("http.proxyHost");
        try {
            Settings.Global.putString(app.getContentResolver(), Settings.Global.HTTP_PROXY, "proxy.test:8080");
            assertTrue(detector.isProxy(app));
            Settings.Global.putString(app.getContentResolver(), Settings.Global.HTTP_PROXY, null);
            assertFalse(detector.isProxy(app));
        } finally {
            if (jvmProxy != null) {
                System.setProperty("http.proxyHost", jvmProxy);
            }
        }
    }

    @Test
    public void uuidIsKeptAndReadBackFromStorage() throws Exception {
        clear(DeviceUuidProvider.class, "cachedUuid");
        String uuid = DeviceUuidProvider.INSTANCE.getUuid(app);
        // 36 is the text length of a standard UUID: 32 hex digits and 4 hyphens.
        assertEquals(36, uuid.length());
        assertEquals(uuid, DeviceUuidProvider.INSTANCE.getUuid(app));
        // With the memory cache cleared, the same id comes back, so it was read from storage
        // rather than made again.
        clear(DeviceUuidProvider.class, "cachedUuid");
        assertEquals(uuid, DeviceUuidProvider.INSTANCE.getUuid(app));
    }
}
