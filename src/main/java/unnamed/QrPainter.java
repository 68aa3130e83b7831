/*
 * Paints a QR code into a draw scope. The canvas's shorter side is split into n equal cells, and
 * each non-zero byte of the row-major module array becomes one filled square at its cell. kind is
 * stored but not read here.
 */
package unnamed;

import kotlin.Unit;

import uniffi.sub_core.QrMatrix;

/** Draws a QR matrix: size x size square modules filling the canvas, a non-zero module dark. */
public final class QrPainter implements Action {
    public final QrMatrix matrix;
    public final byte kind;

    public QrPainter(QrMatrix matrix, byte kind) {
        this.matrix = matrix;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        long canvas = scope.getSize();
        // getSize packs the width as float bits in the high 32 bits and the height in the low 32.
        // Taking the smaller keeps the code square: a 300 by 200 canvas gives a side of 200.
        float side = Math.min(Float.intBitsToFloat((int) (canvas >> 32)), Float.intBitsToFloat((int) canvas));
        int n = matrix.getSize();
        byte[] modules = matrix.getModules();
        // With a side of 200 and n of 25, each cell is 8. The module at row 2, column 3 is then
        // drawn at offset (24, 16) with size 8 by 8.
        float cell = side / n;
        long cellSize = PackedOffset.pack(cell, cell);
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                // The index row * n + col needs modules to hold at least n * n bytes, laid out row
                // by row.
                if (modules[row * n + col] != 0) {
                    DrawScope.drawRectDefault(scope, -72057594037927936L, PackedOffset.pack(col * cell, row * cell), cellSize, 1.0F, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
