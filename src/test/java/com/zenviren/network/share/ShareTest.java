package com.zenviren.network.share;

import android.app.Application;

import com.zenviren.network.base.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareTest {

    @Test
    public void keepsASavedValueAcrossInstances() {
        AppHolder.init(RuntimeEnvironment.getApplication(), false);
        assertEquals(-1, Share.get().getUserGender());
        Share.get().saveUserGender(0);
        Share.get().saveAccessToken("token-1");
        assertEquals(0, Share.get().getUserGender());
        assertEquals("token-1", Share.get().getAccessToken());
    }
}
