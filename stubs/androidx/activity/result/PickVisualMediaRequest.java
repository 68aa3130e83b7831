// Stands in for androidx.activity.result.PickVisualMediaRequest (what the photo picker offers).
package androidx.activity.result;

public final class PickVisualMediaRequest {
    public enum VisualMediaType { IMAGE_AND_VIDEO }

    public enum DefaultTab { PHOTOS }

    public VisualMediaType mediaType = VisualMediaType.IMAGE_AND_VIDEO;
    public DefaultTab defaultTab = DefaultTab.PHOTOS;
}
