/*
 * Produces a packed colour for a RippleNode, chosen by kind: 0 resolves the ripple colour through
 * fallbacks, 1 returns the theme colour scheme's onSecondary, and any other kind its secondary.
 */
package unnamed;

public final class RippleColorProducer implements ColorProducer {
    public final byte kind;
    public final RippleNode state;

    public RippleColorProducer(RippleNode state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final long produce() {
        RippleNode node = this.state;
        switch (this.kind) {
            case 0: {
                // For kind 0 the node's own colour wins, then the config colour, then the current
                // content colour; a node colour of 16 with no config yields the content colour.
                long color = ((ColorValue) node.color.getValue()).packedValue;
                // 16 is the unspecified value; fall back to the provided ones
                if (color == 16) {
                    RippleConfig provided = (RippleConfig) node.currentValueOf(RippleLocals.config);
                    // If nothing is provided, 16 is kept and the content colour is the last
                    // fallback.
                    color = provided != null ? provided.color : 16L;
                    if (color == 16) {
                        return ((ColorValue) node.currentValueOf(RippleLocals.contentColor)).packedValue;
                    }
                }
                return color;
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
