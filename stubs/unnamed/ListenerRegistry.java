// Stand-in for the UI toolkit's registry of offset listeners (active while any is registered).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final List listeners = new ArrayList();
    public final MutableState isActive = new MutableState(Boolean.FALSE);
}
