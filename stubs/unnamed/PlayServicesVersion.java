// Stands in for GoogleApiAvailability's required Play-services version.
package unnamed;

public final class PlayServicesVersion {
    public static final int VERSION_CODE = 12451000;

    private PlayServicesVersion() {
    }
}
