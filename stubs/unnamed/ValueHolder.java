// Stands in for the Kotlin captured-variable box (kotlin.jvm.internal.Ref.ObjectRef).
package unnamed;

public final class ValueHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
