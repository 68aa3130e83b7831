// Stands in for the list MainActivity keeps and its content reads first (a Kotlin/Compose mutable list); nothing adds to it.
package unnamed;

import java.util.ArrayList;

public final class SharedLock extends ArrayList {
}
