// Stands in for the Play-services client's ConnectionCallbacks.
package unnamed;

public interface ConnectionListener {
}
