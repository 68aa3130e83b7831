/*
 * Produces the bitmap for a media message's preview, off the main thread. invokeSuspend moves
 * decode onto the default dispatcher through withContext and returns the suspend marker or the
 * finished value. decode prefers the full image file and falls back to the thumbnail carried in
 * the attachment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;

/**
 * Loads a media message's picture off the main thread: the full image once the file is here (ready),
 * otherwise the small thumbnail that came with the message; null when there is none.
 */
public final class ThumbnailLoader extends ContinuationFrame implements Content {
    public final boolean ready;
    public final ChatEntry message;
    public final Context context;
    public final Attachment attachment;
    private int label;

    public ThumbnailLoader(boolean ready, ChatEntry message, Context context, Attachment attachment, Completion completion) {
        super(completion);
        this.ready = ready;
        this.message = message;
        this.context = context;
        this.attachment = attachment;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ThumbnailLoader(ready, message, context, attachment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbnailLoader) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private Bitmap decode() {
        // Full bytes are read only when the file is marked ready and the message kind is exactly
        // "image". A ready video, for example, still goes to the thumbnail.
        byte[] bytes = ready && message.kind.equals("image") ? ChatUtils.loadMediaBytes(context, message) : null;
        if (bytes == null) {
            bytes = attachment.thumbnail;
        }
        // A null result means there are no bytes at all. BitmapFactory.decodeByteArray also
        // returns null for bytes it cannot decode.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // Once label is 1, this is a resumption after withContext, and result already holds the
        // bitmap or null, so it is returned as is.
        if (label != 0) {
            return result;
        }
        label = 1;
        return CoroutineUtils.withContext(DispatcherRegistry.defaultDispatcher, (scope, frame) -> decode(), this);
    }
}
