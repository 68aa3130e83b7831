/*
 * Reads the default channel buffer capacity once from the
 * kotlinx.coroutines.channels.defaultBuffer system property. It defaults to 64 and is limited to 1
 * through 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE;
    public static final int DEFAULT_BUFFER_CAPACITY;

    static {
        INSTANCE = new ChannelDefaults();
        DEFAULT_BUFFER_CAPACITY = (int) SystemConfig.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
