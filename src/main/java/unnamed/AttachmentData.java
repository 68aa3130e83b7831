package unnamed;

/**
 * A file picked or recorded for sending, before it is sealed: the plain bytes, name, MIME type,
 * message kind (image, video, file or voice) and a thumbnail. width and height are the picture's
 * size; a voice message carries its waveform as thumbnail and its duration in ms as width.
 */
public final class AttachmentData {
    public final byte[] data;
    public final String name;
    public final String mimeType;
    public final String kind;
    public final byte[] thumbnail;
    public final int width;
    public final int height;

    public AttachmentData(byte[] data, String name, String mimeType, String kind, byte[] thumbnail, int width, int height) {
        this.data = data;
        this.name = name;
        this.mimeType = mimeType;
        this.kind = kind;
        this.thumbnail = thumbnail;
        this.width = width;
        this.height = height;
    }
}
