// Stands in for the Kotlin captured-boolean box (kotlin.jvm.internal.Ref.BooleanRef).
package unnamed;

public final class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
