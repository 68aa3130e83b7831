// Stands in for Kotlin's boxed unsigned int (kotlin.UInt); value holds the 32-bit pattern.
package unnamed;

public final class UIntBox {
    public final int value;

    public UIntBox(int value) {
        this.value = value;
    }
}
