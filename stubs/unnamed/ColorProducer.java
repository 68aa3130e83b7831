// Stand-in for the UI toolkit's colour producer (a colour read when it is needed, packed as a long).
package unnamed;

public interface ColorProducer {
    long produce();
}
