// Stands in for com.journeyapps.barcodescanner.ScanOptions (the options a scan is started with).
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

public class ScanOptions {
    public static final String QR_CODE = "QR_CODE";

    private String[] desiredBarcodeFormats;
    private String prompt;
    private boolean beepEnabled = true;

    public final ScanOptions setDesiredBarcodeFormats(String... formats) {
        this.desiredBarcodeFormats = formats;
        return this;
    }

    public final ScanOptions setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public final ScanOptions setBeepEnabled(boolean enabled) {
        this.beepEnabled = enabled;
        return this;
    }

    public Intent createScanIntent(Context context) {
        // An implicit intent; the library targets its own capture activity explicitly.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (desiredBarcodeFormats != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", desiredBarcodeFormats));
        }
        if (prompt != null) {
            intent.putExtra("PROMPT_MESSAGE", prompt);
        }
        intent.putExtra("BEEP_ENABLED", beepEnabled);
        return intent;
    }
}
