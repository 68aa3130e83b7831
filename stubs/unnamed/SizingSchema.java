// Stands in for the protobuf-lite schema a message size is computed with.
package unnamed;

public interface SizingSchema {
}
