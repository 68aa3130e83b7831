// Stands in for a frame-clock awaiter's token.
package unnamed;

public final class WaitToken {
}
