// Stand-in for the UI toolkit's emoji metadata load callback (told when the emoji font loaded or failed).
package unnamed;

public abstract class MetadataLoadCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
