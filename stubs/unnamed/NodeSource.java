// Stand-in for the UI toolkit's source a modifier node reads from (compared by equality).
package unnamed;

public interface NodeSource {
}
