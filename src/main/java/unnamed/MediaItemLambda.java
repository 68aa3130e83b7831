/*
 * Calls MediaThumbnail again with the captured message when the composer calls this back, passing
 * the stored changed flags with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.MediaThumbnail (kinds 2 and 3). */
public final class MediaItemLambda implements Content {
    public final ChatEntry message;
    public final int changed;
    public final byte kind;

    public MediaItemLambda(ChatEntry message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // The flags are adjusted with Composer.updateChangedFlags before the call.
        int flags = Composer.updateChangedFlags(changed | 1);
        CallScreenKt.MediaThumbnail(message, pass, flags);
        return Unit.INSTANCE;
    }
}
