// Stand-in for the state a toolkit style holder is created with.
package unnamed;

public class HolderState {
}
