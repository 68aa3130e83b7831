// Stand-in for the UI toolkit's mutable float cell (a drag offset accumulated by its updater).
package unnamed;

public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
