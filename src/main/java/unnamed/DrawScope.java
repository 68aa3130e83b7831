/*
 * Defines a drawing surface whose sizes, offsets and centres are longs packing two floats, with
 * the x float in the high 32 bits and the y float in the low 32 bits. Implementations supply the
 * draw context, layout direction and the abstract draw primitives. Each static Default helper
 * turns the bits of a mask into default arguments, such as origin, full remaining size, alpha 1 or
 * fill style, and then calls one primitive. getSize and getCenter both read the draw context's
 * size, so helpers that fill the remaining area depend on it being current.
 */
package unnamed;

public interface DrawScope extends Density {

    default long getCenter() {
        // Derives the centre from the draw context's current size.
        return PackedSize.center(getDrawContext().getSize());
    }

    /**
     * Bit 0x10 of mask forces cap 0 (otherwise 1), and bit 0x40 forces alpha 1.
     */
    static void drawLineDefault(
            DrawScope drawScope,
            PaintSource source,
            long start,
            long end,
            float strokeWidth,
            float alpha,
            int mask
    ) {
        int cap = (mask & 0x10) != 0 ? 0 : 1;
        float lineAlpha = (mask & 0x40) != 0 ? 1.0F : alpha;

        drawScope.drawLine(
                source,
                start,
                end,
                strokeWidth,
                cap,
                lineAlpha
        );
    }

    default void record(RecordingLayer layer, long size, Action block) {
        // Wraps the block as kind 12 of ActionRunner and records it into the layer at the given
        // size, using this scope's layout direction.
        ActionRunner runner = new ActionRunner(this, block, (byte) 12);

        layer.record(this, getLayoutDirection(), size, runner);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    DrawContext getDrawContext();

    void drawPath(PathShape path, long color, Options style);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, FilterOption filter, int filterQuality);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawOval(long topLeft, long size, Options style);

    Direction getLayoutDirection();

    void drawCircle(long color, float radius, long center, Options style);

    void drawRoundRect(PaintSource source, long topLeft, long size, long cornerRadius, float alpha, Options style);

    void drawRect(PaintSource source, long topLeft, long size, float alpha, Options style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Options style);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Options style);

    void drawLine(PaintSource source,
            long start,
            long end,
            float strokeWidth,
            int cap,
            float alpha);

    static void drawRectDefault(
            DrawScope owner,
            long color,
            long topLeft,
            long size,
            float alpha,
            int mask
    ) {
        long offset;

        // 0x02 moves the rectangle to the origin. 0x04 stretches it to the space left between the
        // offset and the scope size. 0x08 forces alpha 1, and 0x40 picks blend mode 3 instead of
        // 0.
        if ((mask & 0x02) != 0) {
            offset = 0L;
        } else {
            offset = topLeft;
        }

        long fittedSize;
        if ((mask & 0x04) != 0) {
            // For example, a 100x50 scope with the offset at (10,5) gives a 90x45 rectangle.
            fittedSize = offsetSize(owner.getSize(), offset);
        } else {
            fittedSize = size;
        }

        float opacity = (mask & 0x08) != 0
                ? 1f
                : alpha;

        int blendMode = (mask & 0x40) != 0
                ? 3
                : 0;

        owner.drawRect(
                color,
                offset,
                fittedSize,
                opacity,
                blendMode
        );
    }

    void drawPath(PathShape path, PaintSource source, float alpha, Options style, int blendMode);

    // Subtracts two packed float pairs component-wise.
    static long offsetSize(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float firstY = Float.intBitsToFloat((int) (first & 0xFFFFFFFFL));
        float secondX = Float.intBitsToFloat((int) (second >> 32));
        float secondY = Float.intBitsToFloat((int) (second & 0xFFFFFFFFL));
        float newX = firstX - secondX;
        float newY = firstY - secondY;
        // The low word is masked so that sign extension from a negative y does not overwrite the x
        // bits in the high word.
        return ((long) Float.floatToRawIntBits(newX)) << 32 | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public static void drawRoundRectDefault(
            DrawScope drawScope,
            long color,
            long topLeft,
            long size,
            long cornerRadius,
            Options style,
            int flags
    ) {
        // Only bit 0x10 is read, and it replaces the style with fill.
        drawScope.drawRoundRect(
                color,
                topLeft,
                size,
                cornerRadius,
                (flags & 0x10) != 0 ? FillOptions.INSTANCE : style
        );
    }

    static void drawLineDefault(
            DrawScope drawScope,
            long color,
            long start,
            long end,
            float strokeWidth,
            int mask
    ) {
        // Bit 0x10 selects cap 0, otherwise cap 1.
        drawScope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1);
    }

    public static void drawImageDefault(
            DrawScope drawScope,
            BitmapImage image,
            long srcSize,
            long dstSize,
            float alpha,
            FilterOption filter,
            int filterQuality,
            int mask
    ) {
        // The source offset is always 0L. 0x10 makes the destination size equal the source size,
        // 0x20 forces alpha 1, and 0x200 sets filter quality 1.
        drawScope.drawImage(
                image,
                0L,
                srcSize,
                (mask & 0x10) != 0 ? srcSize : dstSize,
                (mask & 0x20) != 0 ? 1.0F : alpha,
                filter,
                (mask & 0x200) != 0 ? 1 : filterQuality
        );
    }

    /**
     * Alpha is always 1 whatever the mask. 0x02 and 0x04 act as in drawRectDefault, and 0x20
     * forces fill.
     */
    public static void drawRoundRectDefault(
            DrawScope drawScope,
            PaintSource source,
            long offset,
            long size,
            long cornerRadius,
            Options style,
            int mask
    ) {
        long topLeft;
        if ((mask & 0x02) != 0) {
            topLeft = 0L;
        } else {
            topLeft = offset;
        }

        long rectSize;
        if ((mask & 0x04) != 0) {
            rectSize = offsetSize(drawScope.getSize(), topLeft);
        } else {
            rectSize = size;
        }

        Options drawStyle = (mask & 0x20) != 0
                ? FillOptions.INSTANCE
                : style;

        drawScope.drawRoundRect(
                source,
                topLeft,
                rectSize,
                cornerRadius,
                1.0f,
                drawStyle
        );
    }

    static void drawImageAtOrigin(ContentPaintScope drawScope, BitmapImage image, FilterOption filter) {
        CanvasScope canvasScope = drawScope.canvasScope;
        // Draws straight onto the underlying canvas with no offset argument. The paint uses fill,
        // alpha 1 and the given filter, and no DrawScope primitive is involved.
        canvasScope.drawParams.canvas.draw(
                image,
                canvasScope.makePaint(
                        null,
                        FillOptions.INSTANCE,
                        1.0f,
                        filter,
                        3,
                        1
                )
        );
    }

    public static void drawCircleDefault(
            DrawScope drawScope,
            long color,
            float radius,
            long center,
            StrokeOptions stroke,
            int mask
    ) {
        long centerOfBounds;

        // 0x04 centres the circle on the scope's centre, and 0x10 swaps the stroke for fill.
        if ((mask & 0x04) != 0) {
            centerOfBounds = drawScope.getCenter();
        } else {
            centerOfBounds = center;
        }

        Options style = (mask & 0x10) != 0
                ? FillOptions.INSTANCE
                : stroke;

        drawScope.drawCircle(
                color,
                radius,
                centerOfBounds,
                style
        );
    }

    static void drawPathDefault(
            DrawScope drawScope,
            PathShape path,
            PaintSource source,
            float alpha,
            Options style,
            int mask
    ) {
        // 4 forces alpha 1, 8 forces fill, and 0x20 picks blend mode 3 instead of 0.
        drawScope.drawPath(
                path,
                source,
                (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? FillOptions.INSTANCE : style,
                (mask & 0x20) != 0 ? 3 : 0
        );
    }

    static void drawRectDefault(
            DrawScope drawScope,
            PaintSource source,
            long offset,
            long size,
            float alpha,
            Options style,
            int mask
    ) {
        // Uses the same mask scheme as the colour version of drawRectDefault for origin, remaining
        // size and alpha, and 0x10 selects fill.
        long topLeft = (mask & 2) != 0 ? 0L : offset;
        drawScope.drawRect(
                source,
                topLeft,
                (mask & 4) != 0 ? offsetSize(drawScope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0F : alpha,
                (mask & 0x10) != 0 ? FillOptions.INSTANCE : style
        );
    }
}
