// Stands in for androidx.fragment.app.Fragment as far as a dialog fragment needs it: its manager.
package unnamed;

public class HostedFragment {
    public FragmentHost host;

    public final FragmentHost fragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return host;
    }
}
