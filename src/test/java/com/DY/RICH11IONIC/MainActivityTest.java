/*
 * Starts the activity under Robolectric at SDK 33, then checks that its web view loads the local
 * origin and that the view's client serves the app page for the root URL.
 */
package com.DY.RICH11IONIC;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.*;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class MainActivityTest {
    @Test
    public void startServesTheApp() throws Exception {
        // setup() drives the activity through create, start and resume, so the bridge and its web
        // view exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.getBridge().getWebView();
        assertEquals("RICH11IONIC", activity.getTitle());
        assertEquals("http://localhost", webView.getUrl());
        // A dynamic proxy implements the request interface: getUrl returns the root URL, and every
        // other method returns an empty map, such as the request headers.
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
            (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://localhost/") : java.util.Map.of());
        WebResourceResponse page = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, (WebResourceRequest) request);
        // The served page is read in full from its stream and must contain the text nativeBridge.
        assertTrue(new String(page.getData().readAllBytes()).contains("nativeBridge"));
    }
}
