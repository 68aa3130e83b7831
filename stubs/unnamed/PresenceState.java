// Stand-in for the UI toolkit's press-presence state an ancestor node offers (the press positions it was told).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PresenceState {
    public final List<Long> presses = new ArrayList<>();
}
