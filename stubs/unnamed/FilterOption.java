// Stands in for the UI toolkit's ColorFilter.
package unnamed;

public final class FilterOption {
}
