// Stands in for com.google.android.gms.common.api.ResolvableApiException (a failure with a resolution intent).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
