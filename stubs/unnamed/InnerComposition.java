// Stands in for the UI toolkit's composition of one composer.
package unnamed;

public final class InnerComposition implements CompositionHandle {
    public final Composer composer;

    public InnerComposition(Composer composer) {
        this.composer = composer;
    }

    @Override
    public void setContent(Content content) {
        composer.compose(content);
    }

    @Override
    public void dispose() {
        composer.dispose();
    }
}
