/*
 * Hosts the Capacitor web app, registering the bundled Sunmi plugin before the bridge starts and
 * locking devices below the large screen-size class to portrait.
 */
package my.dralevio.bookit;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

import my.dralevio.bookit.sunmi.SunmiPlugin;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Register bundled plugins before super.onCreate().
        registerPlugin(SunmiPlugin.class);
        super.onCreate(savedInstanceState);

        // Lock small-screen devices to portrait.
        boolean isHandheld = (getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE;
        // Undefined, small and normal size classes all sort below LARGE and are locked; large and
        // xlarge screens keep the default orientation.
        if (isHandheld) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
