/*
 * Gives the web layer a Sunmi plugin whose isAvailable call reports whether the device is a Sunmi
 * terminal, along with the raw manufacturer and model strings.
 */
package my.dralevio.bookit.sunmi;

import android.os.Build;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Sunmi")
public class SunmiPlugin extends Plugin {

    @PluginMethod
    public void isAvailable(PluginCall call) {
        JSObject result = new JSObject();
        SunmiDeviceInfo info = SunmiDeviceInfo.detect();
        result.put("available", info.isSunmi);
        result.put("manufacturer", Build.MANUFACTURER);
        result.put("model", Build.MODEL);
        // Form factor and paper width are sent only for Sunmi devices, so callers must treat these
        // keys as absent otherwise.
        if (info.isSunmi) {
            result.put("formFactor", info.formFactor);
            result.put("paperWidthMm", info.paperWidthMm);
        }
        call.resolve(result);
    }
}
