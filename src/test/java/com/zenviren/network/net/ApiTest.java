/*
 * Tests Api against a local Backend that is started for each test. Share's web address points at
 * it, and an OkHttp interceptor records every request URL. The shared listener appends each
 * outcome, whether onNext data, an onFail response or an onError throwable, to one list.
 * awaitOutcome runs the main looper until an outcome arrives, and then requires exactly one.
 */
package com.zenviren.network.net;


import com.zenviren.network.injection.ApiModule;
import com.zenviren.network.response.data.StartUpData;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Signing and the three outcomes that ProgressSubscriber hands to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private Backend backend;
    private final List<String> urls = new ArrayList<>();
    private final List<Object> outcomes = new ArrayList<>();
    private Api api;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Saved before the Api is built, so the client is pointed at this test's backend.
        Share.get().saveWebUrl(backend.url());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build();
        api = new Api(client, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void awaitOutcome() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. Each round runs the main looper so that callbacks
        // posted to the main thread reach the listener; a second outcome fails the assertion.
        for (int i = 0; i < 500 && outcomes.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, outcomes.size());
    }

    private final HttpOnNextListener2<StartUpData> listener = new HttpOnNextListener2<StartUpData>() {
        @Override
        public void onNext(StartUpData data) {
            outcomes.add(data);
        }

        @Override
        public void onFail(BaseResponse response) {
            outcomes.add(response);
        }

        @Override
        public void onError(Throwable throwable) {
            outcomes.add(throwable);
        }
    };

    @Test
    public void signsSortedFieldsAsUpperCaseMd5() throws Exception {
        // Only the URL of this request is checked, so this loop waits for the interceptor and does
        // not run the looper.
        api.getCheckCode("13800000000", data -> outcomes.add("sent"));
        for (int i = 0; i < 500 && urls.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // MD5("appid=1&channel=official&cid=&device=&lang=ch&new_cid=&phone=13800000000&platform=2&sys_version=15&version=3.2.0")
        assertTrue(urls.get(0), urls.get(0).contains("&sign=115E5D922FA4B7EF722F807F5C25035B&"));
    }

    @Test
    public void successGoesToOnNext() throws Exception {
        backend.startPosters.add("http://127.0.0.1/poster.png");
        // The poster list and show time make up the start_up answer that onNext must receive.
        backend.showTime = 3;
        api.startUpApp(listener);
        awaitOutcome();
        StartUpData data = (StartUpData) outcomes.get(0);
        assertEquals("http://127.0.0.1/poster.png", data.getStart_poster().get(0));
        assertEquals(3, data.getShow_time());
    }

    @Test
    public void failureGoesToOnFailWithToast() throws Exception {
        // The route answers with error code 200002. onFail must get that code, and the message
        // must be shown as a toast.
        backend.route("start_up", request -> {
            throw new Backend.Fail(200002, "余额不足");
        });
        api.startUpApp(listener);
        awaitOutcome();
        assertEquals(200002, ((BaseResponse) outcomes.get(0)).getResult());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportErrorGoesToOnError() throws Exception {
        // With the backend stopped, the request cannot connect, so the outcome is expected through
        // onError.
        backend.stop();
        api.startUpApp(listener);
        awaitOutcome();
        assertNotNull((Throwable) outcomes.get(0));
    }
}
