// Stands in for the image loader's size resolver (packed size for a request).
package unnamed;

public interface SizeResolver {
    long resolve(SizeInput input);
}
