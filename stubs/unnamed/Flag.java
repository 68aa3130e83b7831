// Stands in for a UI toolkit node flag that can be switched off.
package unnamed;

public final class Flag {
    public boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }
}
