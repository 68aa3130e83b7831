// Stands in for GooglePlayServicesUtil's version constant.
package unnamed;

public final class PlayServicesUtil {
    public static final int VERSION_CODE = PlayServicesVersion.VERSION_CODE;

    private PlayServicesUtil() {
    }
}
