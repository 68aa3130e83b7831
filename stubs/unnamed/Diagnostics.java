// Stands in for the bindings runtime's diagnostics output (warnings and errors written to the log).
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("uniffi.sub_core");

    private Diagnostics() {}

    public static void warn(String message) {
        LOG.warning(message);
    }

    public static void error(String message) {
        LOG.severe(message);
    }

    // Marks a branch the sealed error type never reaches.
    public static void unreachable() {
        LOG.log(Level.SEVERE, "unreachable branch reached");
    }
}
