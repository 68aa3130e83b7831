// Stands in for the system properties the coroutine library reads (kotlinx.coroutines.internal.SystemPropsKt).
package unnamed;

public final class SystemConfig {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private SystemConfig() {
    }

    /** The long system property name, or the default when unset; a value outside min..max is an error. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
