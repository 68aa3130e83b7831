// Stand-in for the UI toolkit's text layout settings a paragraph is measured with (line breaking left to the defaults).
package unnamed;

public final class LayoutSettings {
}
