// Stands in for the UI toolkit's wrapped-composition step (kind 20) that sets the content once the host view is ready for composition.
package unnamed;

import kotlin.Unit;

/**
 * Kind 20 hands content to a wrapped composition once its host view is ready: the content is kept on the wrapper (so a
 * later ON_CREATE can set it again) and composed, unless the wrapper was disposed meanwhile.
 */
public final class ContentSetter implements Action {
    public final CompositionWrapper wrapper;
    public final Content content;
    public final byte kind;

    public ContentSetter(CompositionWrapper wrapper, Content content, byte kind) {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host) {
        if (!wrapper.disposed) {
            wrapper.content = content;
            wrapper.wrapper.setContent(content);
        }
        return Unit.INSTANCE;
    }
}
