// Stands in for com.android.installreferrer.api.ReferrerDetails.
package com.android.installreferrer.api;

public final class ReferrerDetails {
    /**
     * Only the referrer string; the library also gives install timestamps.
     */
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
