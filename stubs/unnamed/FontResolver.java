// Stand-in for the UI toolkit's font family resolver (only the platform default fonts are used here).
package unnamed;

public final class FontResolver {
}
