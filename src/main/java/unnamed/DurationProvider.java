package unnamed;

public final class DurationProvider implements ColorProducer {
    public final byte kind;
    public final RippleNode state;

    public DurationProvider(RippleNode state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final long produce() {
        byte b = this.kind;
        RippleNode node = this.state;
        // Kind 0 resolves a value through up to three sources in turn; other kinds return fixed
        // colorScheme fields.
        switch (b) {
            case 0: {
                long j = ((ColorValue) node.color.getValue()).packedValue;
                // 16 is the unspecified value; fall back to the provided ones
                if (j == 16) {
                    RippleConfig provided = (RippleConfig) node.currentValueOf(RippleLocals.config);
                    // If nothing is provided, 16 is kept and the content colour is the last
                    // fallback.
                    j = provided != null ? provided.color : 16L;
                    if (j == 16) {
                        return ((ColorValue) node.currentValueOf(RippleLocals.contentColor)).packedValue;
                    }
                }
                return j;
            }
            case 1: {
                RippleConfig provided = (RippleConfig) node.currentValueOf(RippleLocals.config);
                return ((MaterialThemeValues) node.currentValueOf(Locals.LocalColorScheme)).colorScheme.onSecondary;
            }
            default: {
                RippleConfig provided = (RippleConfig) node.currentValueOf(RippleLocals.config);
                return ((MaterialThemeValues) node.currentValueOf(Locals.LocalColorScheme)).colorScheme.secondary;
            }
        }
    }
}
