// Stands in for the UI toolkit's Modifier: a chain of elements; an element records on its node what a person sees or can do.
package unnamed;

public interface Modifier {
    /** Records on the node what this element carries (click handler, label, enabled state…); plain elements record nothing. */
    default void applyTo(LayoutNode node) {
    }

    default Modifier then(Modifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new Chain(this, other);
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(LayoutNode node) {
            outer.applyTo(node);
            inner.applyTo(node);
        }
    }
}
