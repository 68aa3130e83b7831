// Stands in for the protobuf-lite output stream a message is written to (CodedOutputStream).
package unnamed;

public abstract class Output {
}
