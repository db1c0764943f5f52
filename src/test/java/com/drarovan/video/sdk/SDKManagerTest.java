/*
 * Checks SDKManager's registry of implementations: adding one, switching by key, and falling back
 * when the chosen key is unknown.
 */
package com.drarovan.video.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
    /**
     * Builds the manager through an empty anonymous subclass. "default" is what getCurrentSDK
     * returns when no implementation is registered.
     */
    private static SDKManager<Object> manager() {
        return new SDKManager<Object>("default") {
        };
    }

    @Test
    public void anAddedImplementationIsUsedAndKeysSelectOthers() {
        SDKManager<Object> sdks = manager();
        StringBuilder added = new StringBuilder("added");
        sdks.addAndUse(added);
        // addAndUse keys the instance by its class's simple name, so a StringBuilder is stored
        // under "StringBuilder".
        assertEquals("StringBuilder", sdks.getCurrentSDKKey());
        assertEquals(added, sdks.getCurrentSDK());

        sdks.addImpl("video", "video sdk");
        sdks.useThis("video");
        assertEquals("video sdk", sdks.getCurrentSDK());
        assertEquals("video sdk", sdks.getImpl("video"));
    }

    @Test
    public void anUnknownKeyFallsBackToARegisteredOneOrTheDefault() {
        SDKManager<Object> sdks = manager();
        // "none" was never added. With nothing registered yet, the current SDK resolves to the
        // constructor's default.
        sdks.useThis("none");
        assertEquals("default", sdks.getCurrentSDK());
        // The current key is still "none", but now one implementation exists, so that one is
        // returned instead of the default.
        sdks.addImpl("only", "only sdk");
        assertEquals("only sdk", sdks.getCurrentSDK());
    }
}
