/*
 * Robolectric tests for the Sunmi plugin's device detection, both along the page path and directly
 * through SunmiDeviceInfo.detect(). ShadowBuild fakes the manufacturer and model.
 * isAvailableFromPage then posts a raw bridge message to the "androidBridge" JavaScript interface,
 * pumps the main looper until the bridge evaluates its reply, and unwraps the data object. The
 * tests expect Sunmi devices to report a form factor and a paper width and other makers to report
 * neither, with models matched by prefix in any case.
 */
package my.dralevio.bookit.sunmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.getcapacitor.MessageHandler;

import my.dralevio.bookit.MainActivityTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SunmiPluginTest {

    /** Calls Sunmi.isAvailable as native-bridge.js does; returns the data that the bridge sends to the page. */
    private static JSONObject isAvailableFromPage(String manufacturer, String model) throws Exception {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setModel(model);
        // Each call starts a fresh activity, so the bridge is built after the Build values above
        // are in place.
        WebView webView = MainActivityTest.start().getBridge().getWebView();
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(
            "{\"type\":\"message\",\"callbackId\":\"1\",\"pluginId\":\"Sunmi\",\"methodName\":\"isAvailable\",\"options\":{}}");
        String js = null;
        // The loop polls up to 500 times at 10 ms, about five seconds, and stops at the first
        // evaluated script. Idling the main looper runs tasks posted to the main thread, including
        // the reply to the page.
        for (int i = 0; i < 500 && js == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            js = shadowOf(webView).getLastEvaluatedJavascript();
        }
        // js is window.Capacitor.fromNative({...}).
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.length() - 1)).getJSONObject("data");
    }

    @Test
    public void pageLearnsThatADesktopSunmiPrintsOn80mm() throws Exception {
        JSONObject answer = isAvailableFromPage("SUNMI", "T2mini");
        assertTrue(answer.getBoolean("available"));
        assertEquals("SUNMI", answer.getString("manufacturer"));
        assertEquals("T2mini", answer.getString("model"));
        assertEquals("desktop", answer.getString("formFactor"));
        assertEquals(80, answer.getInt("paperWidthMm"));
    }

    @Test
    public void otherMakersGetNoFormFactorOrPaperWidth() throws Exception {
        JSONObject answer = isAvailableFromPage("Google", "Pixel 8");
        // The page still receives available for other makers; only the Sunmi-specific fields are
        // left out.
        assertFalse(answer.getBoolean("available"));
        assertFalse(answer.has("formFactor"));
        assertFalse(answer.has("paperWidthMm"));
    }

    @Test
    public void modelsMatchByPrefixInAnyCaseAndUnknownSunmiModelsGet80mm() {
        ShadowBuild.setManufacturer("Sunmi");
        // Lower-case "Sunmi" and "v2s" check that matching ignores case on both the maker and the
        // model.
        ShadowBuild.setModel("v2s");
        SunmiDeviceInfo info = SunmiDeviceInfo.detect();
        assertEquals("handheld", info.formFactor);
        assertEquals(58, info.paperWidthMm);
        // M2 matches no known prefix, so the form factor falls back to unknown while the paper
        // width defaults to 80.
        ShadowBuild.setModel("M2");
        info = SunmiDeviceInfo.detect();
        assertEquals("unknown", info.formFactor);
        assertEquals(80, info.paperWidthMm);
    }

    @Test
    public void aNullManufacturerIsNotSunmi() {
        // A null manufacturer must be read as not Sunmi, with no exception from detect().
        ShadowBuild.setManufacturer(null);
        assertFalse(SunmiDeviceInfo.detect().isSunmi);
    }
}
