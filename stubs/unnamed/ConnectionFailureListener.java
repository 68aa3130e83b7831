// Stands in for the Play-services client's OnConnectionFailedListener.
package unnamed;

public interface ConnectionFailureListener {
}
