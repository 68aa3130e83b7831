// Stand-in for the UI toolkit's animation spec type (tween, repeatable, spring...).
package unnamed;

public interface BaseAnimation {
}
