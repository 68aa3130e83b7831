// Stand-in for the UI toolkit's content scale of an image.
package unnamed;

public final class ContentScales {
    public static final ContentScales CROP = new ContentScales("Crop");
    public static final ContentScales FIT = new ContentScales("Fit");

    public final String name;

    private ContentScales(String name) {
        this.name = name;
    }
}
