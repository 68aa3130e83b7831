// Stands in for Kotlin's AbstractPlatformRandom: a random source whose generator a subclass supplies.
package unnamed;

import java.util.Random;

public abstract class BaseRandomHolder {
    protected BaseRandomHolder(int unused) {
    }

    public abstract Random getRandom();
}
