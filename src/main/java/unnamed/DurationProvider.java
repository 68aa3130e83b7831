package unnamed;

public final class DurationProvider implements fq {
    public final byte kind;
    public final b20 state;

    public DurationProvider(b20 state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final long a() {
        byte b = this.kind;
        b20 node = this.state;
        // Kind 0 resolves a value through up to three sources in turn; other kinds return fixed
        // colorScheme fields.
        switch (b) {
            case 0: {
                long j = ((ut1) node.y.b).b;
                // 16 is the unspecified value; fall back to the provided ones
                if (j == 16) {
                    ct1 provided = (ct1) e41.n(node, gt1.b);
                    // If nothing is provided, 16 is kept and the value from kv.a is the last
                    // fallback.
                    j = provided != null ? provided.a : 16L;
                    if (j == 16) {
                        return ((eq) e41.n(node, kv.a)).a;
                    }
                }
                return j;
            }
            case 1: {
                ct1 provided = (ct1) e41.n(node, gt1.b);
                return ((MaterialThemeValues) e41.n(node, d41.a)).colorScheme.g;
            }
            default: {
                ct1 provided = (ct1) e41.n(node, gt1.b);
                return ((MaterialThemeValues) e41.n(node, d41.a)).colorScheme.f;
            }
        }
    }
}
