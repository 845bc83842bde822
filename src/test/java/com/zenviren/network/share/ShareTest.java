/*
 * Checks that Share gives -1 for an unsaved gender, and that a gender and a token saved through
 * one Share.get() call read back through later calls.
 */
package com.zenviren.network.share;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void keepsASavedValueAcrossInstances() {
        assertEquals(-1, Share.get().getUserGender());
        Share.get().saveUserGender(0);
        Share.get().saveAccessToken("token-1");
        assertEquals(0, Share.get().getUserGender());
        assertEquals("token-1", Share.get().getAccessToken());
    }
}
