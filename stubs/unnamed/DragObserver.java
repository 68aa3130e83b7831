// Stands in for the UI toolkit's TextDragObserver.
package unnamed;

public interface DragObserver {
    void onStart();

    void onDrag(long delta);

    void onStop();

    void onCancel();

    void reset();

    void onFling(long position, Resolver resolver);
}
