// Stands in for the Play data-transport event Priority.
package unnamed;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
