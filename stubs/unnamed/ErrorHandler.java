// Stands in for a library callback that receives an error (the receiver of MessageActionHandler's kind 1 method reference).
package unnamed;

public interface ErrorHandler {
    void onError(Throwable error);
}
