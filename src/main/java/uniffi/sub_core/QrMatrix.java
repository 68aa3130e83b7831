package uniffi.sub_core;

import unnamed.Marker;

/**
 * A QR code as a square of modules: size per side (unsigned) and size*size bytes row by row,
 * nonzero for dark.
 */
public final class QrMatrix {
    public static final int $stable = 8;
    private final int size;
    private final byte[] modules;

    // The marker is ignored, and callers pass null.
    public QrMatrix(int size, byte[] modules, Marker marker) {
        this.size = size;
        this.modules = modules;
    }

    public final int getSize() {
        return size;
    }

    public final byte[] getModules() {
        return modules;
    }
}
