// Stands in for a composition-local default holder.
package unnamed;

public final class LocalHolder {
}
