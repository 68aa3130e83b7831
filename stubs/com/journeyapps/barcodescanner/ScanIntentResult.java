// Stands in for com.journeyapps.barcodescanner.ScanIntentResult (the scanned text, or none).
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;

public final class ScanIntentResult {
    private final String contents;

    ScanIntentResult(String contents) {
        this.contents = contents;
    }

    public static ScanIntentResult parseActivityResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Unlike the library, reads only SCAN_RESULT, not format or bytes.
            return new ScanIntentResult(intent.getStringExtra("SCAN_RESULT"));
        }
        return new ScanIntentResult(null);
    }

    public String getContents() {
        return contents;
    }
}
