// Stand-in for the UI toolkit's intrinsic size kind.
package unnamed;

public enum IntrinsicMode {
    Min,
    Max
}
