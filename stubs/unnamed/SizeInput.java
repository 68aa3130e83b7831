// Stands in for the image loader's size request.
package unnamed;

public final class SizeInput {
}
