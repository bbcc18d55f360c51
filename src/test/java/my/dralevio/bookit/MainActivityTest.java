package my.dralevio.bookit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as Android does, with a WebView package installed as on a device: the bridge reads it. */
    public static MainActivity start() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "124.0.6367.82";
        // The shadow must be set before buildActivity, because the bridge reads the package while
        // the activity is being created.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setup() drives the activity through create, start and resume, so the bridge and its
        // first page load already exist when get() returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsTheBridgeWithTheSunmiPluginAndLocksHandheldsToPortrait() {
        MainActivity activity = start();
        assertNotNull(activity.getBridge().getPlugin("Sunmi"));
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void leavesRotationFreeOnExtraLargeScreens() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, start().getRequestedOrientation());
    }
}
