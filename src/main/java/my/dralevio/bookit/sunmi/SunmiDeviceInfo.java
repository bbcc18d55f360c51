package my.dralevio.bookit.sunmi;

import android.os.Build;

/**
 * Classifies the current Android device as a Sunmi terminal and, if so,
 * which form factor it is (desktop like T2/D2 vs handheld like V2/L2/P2)
 * plus its paper width in millimetres.
 *
 * Detection uses the android.os.Build.MANUFACTURER and Build.MODEL prefixes.
 */
final class SunmiDeviceInfo {

    /**
     * These values reach JavaScript as formFactor.
     */
    static final String FORM_FACTOR_DESKTOP = "desktop";
    static final String FORM_FACTOR_HANDHELD = "handheld";
    static final String FORM_FACTOR_UNKNOWN = "unknown";

    final boolean isSunmi;
    final String formFactor;
    final int paperWidthMm;

    private SunmiDeviceInfo(boolean isSunmi, String formFactor, int paperWidthMm) {
        this.isSunmi = isSunmi;
        this.formFactor = formFactor;
        this.paperWidthMm = paperWidthMm;
    }

    /**
     * Non-Sunmi devices always get unknown form factor and 0 mm paper; every Sunmi device gets 58
     * or 80.
     */
    static SunmiDeviceInfo detect() {
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        // Case-insensitive; a null manufacturer becomes empty and takes the non-Sunmi path.
        if (!"SUNMI".equalsIgnoreCase(manufacturer)) {
            return new SunmiDeviceInfo(false, FORM_FACTOR_UNKNOWN, 0);
        }

        // Upper-cased so prefixes match regardless of case, e.g. "t2mini" matches T2.
        String model = Build.MODEL != null ? Build.MODEL.toUpperCase() : "";

        // Desktop terminals: T2, D2, D3, T3, K2 series → 80mm paper
        if (model.startsWith("T2") || model.startsWith("D2") || model.startsWith("D3")
            || model.startsWith("T3") || model.startsWith("K2")) {
            return new SunmiDeviceInfo(true, FORM_FACTOR_DESKTOP, 80);
        }

        // Handheld terminals: V2, L2, V1, P2 series → 58mm paper
        if (model.startsWith("V2") || model.startsWith("L2") || model.startsWith("V1")
            || model.startsWith("P2")) {
            return new SunmiDeviceInfo(true, FORM_FACTOR_HANDHELD, 58);
        }

        // Unrecognized Sunmi model: unknown form factor, 80mm paper.
        return new SunmiDeviceInfo(true, FORM_FACTOR_UNKNOWN, 80);
    }
}
