package unnamed;

import kotlin.Unit;

/**
 * A click that hands a fixed value to its callback, by kind: 0-3 the attach menu's camera photo,
 * camera video, gallery and file; 4 the search field's clear (""); 5 a video call, 6 an audio call.
 */
public final class ClickHandler implements Provider {
    public final Action callback;
    public final byte kind;

    public ClickHandler(Action callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                callback.invoke(AttachmentSource.CameraPhoto);
                break;
            case 1:
                callback.invoke(AttachmentSource.CameraVideo);
                break;
            case 2:
                callback.invoke(AttachmentSource.Gallery);
                break;
            case 3:
                callback.invoke(AttachmentSource.File);
                break;
            case 4:
                callback.invoke("");
                break;
            case 5:
                callback.invoke(Boolean.TRUE);
                break;
            default:
                callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
