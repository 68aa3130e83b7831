/*
 * Static helpers for the Android side of a chat client, plus general utilities for ranges, number
 * clamping, byte escaping, HTTP status-line parsing, packed float pairs and Compose layout. A
 * picked file flows into readAttachment, which sniffs its MIME type, re-encodes images as JPEG or
 * reads raw bytes through readUriBytes, and builds thumbnails through scaleBitmapToMax. Stored
 * media goes the other way: getMediaFile names the file, loadMediaBytes opens it with the
 * message's attachment key, and saveToGallery writes the result into MediaStore. Failures are
 * usually captured as Failure values and turned into null or false, while unexpected throwables
 * are rethrown unchanged through sneakyThrow. The only shared mutable state is the lazily built
 * send icon cached in sendIcon.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.window.BackEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

import uniffi.sub_core.Sub_coreKt;

public abstract class ChatUtils {

    public static boolean methodFetched;
    public static Method cachedMethod;
    public static ImageVector cachedIcon;
    /**
     * Cache for getSendIcon. It stays null until the first call builds the vector, and later calls
     * return this same instance.
     */
    public static ImageVector sendIcon;

    public void reset() {
    }

    /**
     * Builds a progression over the range's first and last bounds with the given step. A zero or
     * negative step is rejected with IllegalArgumentException before the range is read.
     */
    public static IntProgression stepProgression(IntRange range, int step) {
        range.getClass();
        boolean positive = true;
        if (step <= 0) {
            positive = false;
        }
        if (!positive) {
            throw new IllegalArgumentException(("Step must be positive, was: " + step + '.').toString());
        }
        int first = range.first;
        int last = range.last;
        // When range.step is not positive the step is negated. The caller must still pass a positive
        // step, and first and last are copied unchanged.
        if (range.step <= 0) {
            step = -step;
        }
        return new IntProgression(first, last, step);
    }

    /**
     * Renders length elements starting at array[offset] as "[a, b, c]". The capacity guess of
     * length * 3 + 2 allows room for the brackets plus one character and a ", " separator per
     * element.
     */
    public static final String appendElements(Object[] array, int offset, int length, java.util.Collection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            // An element that is the collection itself is printed as a placeholder. Appending it
            // would call the collection's toString, which would reach this element again and
            // recurse without end.
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Copies a platform back-gesture event into a ProgressEvent, field by field.
     */
    public static final ProgressEvent fromBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // The frame time is read only on SDK 36 and later; older platforms get 0.
        return new ProgressEvent(
                swipeEdge,
                progress,
                touchX,
                touchY,
                Build.VERSION.SDK_INT >= 36 ? ProgressEvent.frameTimeMillis(event) : 0L);
    }

    // XORs every segment of the cursor's buffer with the repeating key.
    public static void xorBuffer(BufferCursor cursor, byte[] key) {
        cursor.getClass();
        key.getClass();
        int length = key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            if (data != null) {
                while (start < end) {
                    // The key position carries over between segments, so the key continues where
                    // the previous segment stopped. For example, with a 3-byte key and a first
                    // segment of 2 bytes, the next segment starts with key[2].
                    int i = keyIndex % length;
                    data[start] ^= key[i];
                    start++;
                    keyIndex = i + 1;
                }
            }
            long cursorOffset = cursor.offset;
            ByteSource buffer = cursor.buffer;
            buffer.getClass();
            // Processing ends once the cursor offset reaches buffer.size, where ErrorUtils.illegalState throws
            // "no more bytes".
            if (cursorOffset == buffer.size) {
                ErrorUtils.illegalState("no more bytes");
                return;
            }
            // The next seek target is the end of the segment just handled, offset plus (end -
            // start), or 0 when the offset is -1. The loop stops when seek returns -1.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }

    public static IntRange rangeUntil(int start, int end) {
        // No int lies below MIN_VALUE, so IntRange.EMPTY is returned instead of computing end - 1, which
        // would overflow. For example, (0, 5) gives bounds 0 and 4.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1, 1);
    }

    /**
     * Compose entry point for a lazy layout. It opens a restart group, decides from the dirty bits
     * whether to run or skip, and records a restart block so the same arguments are used again
     * when the group recomposes.
     */
    public static final void LazyLayout(Provider itemProvider, Modifier modifier, PrefetchState prefetchState, Content measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(1055276397);
        // Each parameter contributes two bits: the higher value when Compose reports it changed,
        // the lower one when it did not. For example, itemProvider adds 4 if changed and 2 if not.
        // The caller's changed bits are ORed in.
        int dirty = changed | (composer.changedInstance(itemProvider) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(prefetchState) ? 256 : 128) | (composer.changed(measurePolicy) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the value when all four parameters are unchanged and bit 1
        // is clear. Only that exact combination lets shouldExecute choose to skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The item provider is wrapped in updated state so that LazyLayoutContent reads the
            // latest provider without being re-created when only the provider changes.
            MutableState itemProviderState = StateFactory.rememberUpdatedState(itemProvider, composer);
            Saveables.saveableStateHolderProvider(ContentLambda.of(-933153643, new LazyLayoutContent(prefetchState, modifier, measurePolicy, itemProviderState, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs a restart, and then no
        // update block is installed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyLayoutRestart(itemProvider, modifier, prefetchState, measurePolicy, changed);
        }
    }

    public static final RoundRect createCornerRadii(float left, float top, float right, float bottom, long cornerRadius) {
        // cornerRadius is split into its high and low float halves and packed again, yielding the same bits.
        // That single pair is then used for all four corners.
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (4294967295L & cornerRadius));
        long radius = packFloatPair(radiusX, radiusY);
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * Packs two floats by raw bits, first in the high 32 bits and second in the low 32. The mask
     * stops sign extension of the second value from overwriting the high half. For example, (1.0f,
     * 2.0f) gives 0x3F800000_40000000.
     */
    public static final long packFloatPair(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /**
     * Returns the alignment line's position, or Integer.MIN_VALUE when it is not defined. A value
     * already in this coordinator's measure result is used directly. Otherwise the line is taken
     * from the wrapped child and shifted by the child's position.
     */
    public static final int calculateAlignmentLine(LayoutCoordinator coordinator, AlignmentLine alignmentLine) {
        LayoutCoordinator child = coordinator.getWrapped();
        if (child == null) {
            ErrorUtils.illegalState("Child of " + coordinator + " cannot be null when calculating alignment line");
        }
        // When the line is missing from this coordinator's own results, the child is asked. A
        // child answer of MIN_VALUE is passed straight through as "undefined" without any
        // placement.
        if (!coordinator.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            int position = child.get(alignmentLine);
            if (position == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            boolean isPlacingBeforeLayout = child.isPlacingForAlignment;
            boolean isPlacingAfterLayout = coordinator.isShallowPlacingForAlignment;
            // These flags are changed only for the replace call and set back right after it.
            child.isPlacingForAlignment = true;
            coordinator.isShallowPlacingForAlignment = true;
            coordinator.replace();
            child.isPlacingForAlignment = isPlacingBeforeLayout;
            coordinator.isShallowPlacingForAlignment = isPlacingAfterLayout;
            // For horizontal lines the low 32 bits of the position are added to the child's position; for all other
            // lines the high 32 bits are added.
            return position + ((int) (alignmentLine instanceof HorizontalAlignmentLine ? child.getPosition() & 4294967295L : child.getPosition() >> 32));
        }
        Integer value = (Integer) coordinator.getMeasureResult().getAlignmentLines().get(alignmentLine);
        // The map can hold the key with a null value, and that case is also reported as MIN_VALUE.
        if (value == null) {
            return Integer.MIN_VALUE;
        }
        return value.intValue();
    }

    public static void checkNotNullWithMessage(String message, Object element) {
        if (element == null) {
            ErrorUtils.illegalState(message);
        }
    }

    /**
     * Clamps value into [minimumValue, maximumValue]. Equal bounds are allowed and return that
     * bound. For example, (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
     */
    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        // Both comparisons are false for NaN, so a NaN value is returned unchanged rather than
        // clamped.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    /**
     * Returns the attachment's content for a stored message, or null when the message has no
     * attachment or its file under getMediaFile is missing. The file's bytes are passed with
     * attachment.key to Sub_coreKt.blobOpen.
     */
    public static byte[] loadMediaBytes(Context context, ChatEntry message) {
        context.getClass();
        Attachment attachment = message.attachment;
        if (attachment != null) {
            File file = getMediaFile(context, message.id);
            if (file.exists()) {
                Object result;
                try {
                    result = Sub_coreKt.blobOpen(attachment.key, FileIo.readBytes(file));
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // A throw from reading the file or from blobOpen is captured as a Failure and
                // turns into a null return, so callers cannot tell a failure apart from an absent
                // file.
                return (byte[]) (result instanceof Failure ? null : result);
            }
        }
        return null;
    }

    /**
     * Builds a quoted-literal form of the bytes. Double quote, single quote and backslash get a
     * backslash prefix, bytes 7 to 13 use their letter escapes, printable ASCII 32 to 126 is
     * copied, and every other byte becomes a three-digit octal escape.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        int i = 0;
        while (i < byteString.size()) {
            byte b = byteString.getByte(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (b >= 32 && b <= 126) {
                                    sb.append((char) b);
                                } else {
                                    // The masks keep only the low 8 bits of the sign-extended
                                    // byte, so negative bytes encode correctly. For example, byte
                                    // -1 gives \377 and byte 0 gives \000.
                                    sb.append('\\');
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Maps a message id to files/media/<id>.bin inside app storage. The directory is created on
     * each call if missing, but the file itself is neither created nor checked.
     */
    public static File getMediaFile(Context context, String id) {
        context.getClass();
        id.getClass();
        File dir = new File(context.getFilesDir(), "media");
        dir.mkdirs();
        return new File(dir, id.concat(".bin"));
    }

    /**
     * Measures the ink bounds of text[start, end). When metric-affecting spans change inside the
     * range, each run between span transitions is measured with a paint adjusted by that run's
     * spans. The runs are then joined side by side.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        boolean isSpanned = text instanceof Spanned;
        // If the first span transition at or after start is end itself, no metric-affecting span
        // changes inside the range, and the single-paint path is used.
        if (isSpanned && ((Spanned) text).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect rect = new Rect();
            Rect tmpRect = new Rect();
            TextPaint tmpPaint = new TextPaint();
            int it = start;
            while (it < end) {
                Spanned spanned = (Spanned) text;
                int next = spanned.nextSpanTransition(it, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] affectedSpans = spanned.getSpans(it, next, MetricAffectingSpan.class);
                // tmpPaint is reset from the base paint for every run, so one run's span
                // adjustments do not leak into the next.
                tmpPaint.set(paint);
                for (MetricAffectingSpan metricAffectingSpan : affectedSpans) {
                    // Zero-length spans are skipped, so they cannot alter the measuring paint.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(tmpPaint);
                    }
                }
                // The CharSequence overload of getTextBounds exists only from Android Q. Older
                // versions measure the flattened String.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    tmpPaint.getTextBounds(text, it, next, tmpRect);
                } else {
                    tmpPaint.getTextBounds(text.toString(), it, next, tmpRect);
                }
                // Widths add up along the x axis while left stays 0, so right ends as the total
                // width. Top and bottom start at 0, which means the result always spans the
                // baseline.
                rect.right += tmpRect.width();
                rect.top = Math.min(rect.top, tmpRect.top);
                rect.bottom = Math.max(rect.bottom, tmpRect.bottom);
                it = next;
            }
            return rect;
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.getTextBounds(text, start, end, bounds);
        } else {
            paint.getTextBounds(text.toString(), start, end, bounds);
        }
        return bounds;
    }

    /**
     * Returns the cached send icon, building it on first use as a 24-by-24 vector with one filled,
     * closed path.
     */
    public static final ImageVector getSendIcon() {
        ImageVector imageVector = sendIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(-72057594037927936L);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(2.01f, 21.0f));
        arrayList.add(new LineTo(23.0f, 12.0f));
        arrayList.add(new LineTo(2.01f, 3.0f));
        arrayList.add(new LineTo(2.0f, 10.0f));
        arrayList.add(new RelativeLineTo(15.0f, 2.0f));
        arrayList.add(new RelativeLineTo(-15.0f, 2.0f));
        PathEnd closePath = PathEnd.INSTANCE;
        arrayList.add(closePath);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, fill, null, 1.0f, 0, 2, 14336);
        ImageVector icon = imageVectorBuilder.build();
        // The built icon is stored so later calls skip the build.
        sendIcon = icon;
        return icon;
    }

    // True when the byte is not a UTF-8 continuation byte.
    public static boolean isUtf8Lead(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so any value above
        // -65 is a lead or ASCII byte.
        return b > -65;
    }

    public static final boolean isUniformCorner(RoundRect roundRect) {
        long radius = roundRect.topLeftCornerRadius;
        // This compares bits, not float values: the top-left radius must have identical halves,
        // and the other three radii must equal it exactly.
        return radius >>> 32 == (4294967295L & radius) && radius == roundRect.topRightCornerRadius && radius == roundRect.bottomRightCornerRadius && radius == roundRect.bottomLeftCornerRadius;
    }

    /**
     * Parses "HTTP/1.x CODE MESSAGE" or "ICY CODE MESSAGE" into protocol, code and message. Any
     * other shape throws ProtocolException.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        int code;
        Protocol protocol;
        int codeStart;
        String message;
        if (TextUtil.startsWith(statusLine, "HTTP/1.", false)) {
            // Position 8 must be the space after "HTTP/1.x", so the version takes exactly one
            // character.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // The minor version digit selects the protocol: 0 gives HTTP/1.0, 1 gives HTTP/1.1,
            // and anything else is rejected.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else {
                if (httpMinorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                protocol = Protocol.HTTP_1_1;
            }
            codeStart = 9;
        } else if (TextUtil.startsWith(statusLine, "ICY ", false)) {
            // An "ICY " line is treated as HTTP/1.0, with its code starting right after the
            // four-character prefix.
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // The status code is exactly three characters, so at least codeStart + 3 characters are
        // needed.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int codeEnd = codeStart + 3;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            code = Integer.parseInt(codeText);
            // A line that ends right after the code gets an empty message. Otherwise a space must
            // follow the code. For example, "HTTP/1.1 200 OK" gives HTTP_1_1, 200, "OK", and "ICY
            // 200" gives HTTP_1_0, 200, "".
            if (statusLine.length() <= codeEnd) {
                message = "";
            } else {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                message = statusLine.substring(codeStart + 4);
            }
            return new StatusLine(protocol, code, message, (byte) 7);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
    }

    /**
     * Builds the one-line preview of a message for chat lists. A deleted message always gets the
     * localized deleted text, whatever its kind.
     */
    public static String getMessagePreview(ChatEntry message) {
        Attachment attachment = message.attachment;
        String type = message.kind;
        String content = message.text;
        if (message.deleted) {
            return Localizer.localize("Сообщение удалено");
        }
        if (Checks.areEqual(type, "image")) {
            // The caption is appended after ": " only when the content is not blank.
            return Localizer.localize("📷 Фото").concat(!TextUtil.isBlank(content) ? ": ".concat(content) : "");
        }
        if (Checks.areEqual(type, "video")) {
            return Localizer.localize("🎥 Видео").concat(!TextUtil.isBlank(content) ? ": ".concat(content) : "");
        }
        if (Checks.areEqual(type, "file")) {
            // A file message shows the attachment name, or the localized generic file label when
            // there is no attachment.
            return "📄 ".concat(attachment != null ? attachment.name : Localizer.localize("Файл"));
        }
        if (Checks.areEqual(type, "voice")) {
            // A voice message shows its formatted duration, using 0 when the attachment is
            // missing.
            return "🎤 Голосовое ".concat(VoiceRecorder.formatDuration(attachment != null ? attachment.duration : 0));
        }
        // Any other kind, including text, shows the raw text unchanged.
        return content;
    }

    /**
     * Reads a picked content Uri into AttachmentData, classified as "image", "video" or "file".
     * Images are re-encoded as JPEG with a thumbnail, videos keep their bytes and get a
     * first-frame thumbnail, and everything else is stored as-is.
     */
    public static AttachmentData readAttachment(Context context, Uri uri) {
        try {
            uri.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            String name = "file";
            // The name defaults to "file" and the size to -1 (unknown) when the provider has no
            // row or the columns are null.
            long size = -1L;
            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            name = cursor.getString(0);
                            name.getClass();
                        }
                        if (!cursor.isNull(1)) {
                            size = cursor.getLong(1);
                        }
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
            // 52428800 is 50 * 1024 * 1024. A reported size above it is rejected before any bytes
            // are read. An unknown size passes here and is checked again after reading in
            // readUriBytes.
            if (size > 52428800L) {
                throw new FileTooLargeException();
            }
            // The MIME type comes from the resolver first, then from the lowercased file
            // extension, and falls back to application/octet-stream. For example, "Photo.PNG" is
            // looked up as "png".
            String type = contentResolver.getType(uri);
            if (type == null) {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                int dotIndex = TextUtil.lastIndexOf(name, '.', 0, 6);
                String extension = (dotIndex == -1 ? "" : name.substring(dotIndex + 1, name.length())).toLowerCase(Locale.ROOT);
                extension.getClass();
                type = singleton.getMimeTypeFromExtension(extension);
                if (type == null) {
                    type = "application/octet-stream";
                }
            }

            // Any image type except those containing "gif" is decoded and re-encoded. GIFs fall
            // through to the plain file path.
            if (TextUtil.startsWith(type, "image/", false) && !TextUtil.contains(type, "gif", false)) {
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new ImageHeaderListener());
                    bitmap.getClass();
                    bitmap = scaleBitmapToMax(bitmap, 1920);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable e) {
                            Closeables.closeFinally(boundsStream, e);
                            throw e;
                        }
                        boundsStream.close();
                    }
                    int sampleSize = 1;
                    // On the pre-P path the sample size doubles until the longest side divided by
                    // it is at most 3840. For example, a 9000-pixel side gives 1, then 2 (4500),
                    // then 4 (2250).
                    while (Math.max(options.outWidth, options.outHeight) / sampleSize > 3840) {
                        sampleSize <<= 1;
                    }
                    InputStream decodeStream = context.getContentResolver().openInputStream(uri);
                    if (decodeStream == null) {
                        ErrorUtils.illegalState("не картинка");
                        return null;
                    }
                    Bitmap decoded;
                    try {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        decoded = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                    } catch (Throwable e) {
                        Closeables.closeFinally(decodeStream, e);
                        throw e;
                    }
                    decodeStream.close();
                    if (decoded == null) {
                        ErrorUtils.illegalState("не картинка");
                        return null;
                    }
                    bitmap = scaleBitmapToMax(decoded, 1920);
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The main image is stored as JPEG at quality 85. Width and height below are those
                // of the scaled bitmap, not of the source.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArray.getClass();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap thumbnail = scaleBitmapToMax(bitmap, 320);
                ByteArrayOutputStream thumbnailOut = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailOut);
                byte[] thumbnailJpeg = thumbnailOut.toByteArray();
                thumbnailJpeg.getClass();
                // The extension is replaced by ".jpg" to match the new encoding. For example,
                // "IMG.png" becomes "IMG.jpg".
                int dotIndex = TextUtil.lastIndexOf(name, '.', 0, 6);
                String jpegName = (dotIndex != -1 ? name.substring(0, dotIndex) : name).concat(".jpg");
                return new AttachmentData(byteArray, jpegName, "image/jpeg", "image", thumbnailJpeg, width, height);
            }
            if (TextUtil.startsWith(type, "video/", false)) {
                // The whole video is read into memory, and readUriBytes enforces the 50 MiB limit
                // on the bytes actually read.
                byte[] uriBytes = readUriBytes(context, uri);
                Integer zero = 0;
                Object thumbnailResult;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, uri);
                    // The retriever is released as soon as the frame is taken, before the frame is
                    // compressed.
                    Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L);
                    mediaMetadataRetriever.release();
                    if (frameAtTime == null) {
                        thumbnailResult = new ValueTriple(null, zero, zero);
                    } else {
                        Bitmap scaledFrame = scaleBitmapToMax(frameAtTime, 320);
                        ByteArrayOutputStream thumbnailOut = new ByteArrayOutputStream();
                        scaledFrame.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailOut);
                        byte[] thumbnailJpeg = thumbnailOut.toByteArray();
                        thumbnailJpeg.getClass();
                        // The reported dimensions come from the unscaled frame, while the
                        // thumbnail bytes come from the frame scaled to 320.
                        Integer frameWidth = frameAtTime.getWidth();
                        Integer frameHeight = frameAtTime.getHeight();
                        thumbnailResult = new ValueTriple(thumbnailJpeg, frameWidth, frameHeight);
                    }
                } catch (Throwable e) {
                    mediaMetadataRetriever.release();
                    thumbnailResult = new Failure(e);
                }
                ValueTriple emptyThumbnail = new ValueTriple(null, zero, zero);
                // Any failure while building the thumbnail gives a null thumbnail and zero
                // dimensions, so the video is still returned.
                ValueTriple thumbnail = (ValueTriple) (thumbnailResult instanceof Failure ? emptyThumbnail : thumbnailResult);
                return new AttachmentData(uriBytes, name, type, "video", (byte[]) thumbnail.first, ((Number) thumbnail.second).intValue(), ((Number) thumbnail.third).intValue());
            }
            byte[] uriBytes = readUriBytes(context, uri);
            return new AttachmentData(uriBytes, name, type, "file", null, 0, 0);
        } catch (Throwable e) {
            // Every throwable, checked ones included, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the entire Uri stream into a byte array.
     */
    public static byte[] readUriBytes(Context context, Uri uri) throws IOException, FileTooLargeException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            ErrorUtils.illegalState("не открыть файл");
            return null;
        }
        byte[] byteArray;
        try {
            // The buffer starts at available() or 8192 bytes, whichever is larger. available() is
            // only a hint, and the output stream grows as needed.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            FileIo.copyStream(inputStream, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
        } catch (Throwable e) {
            Closeables.closeFinally(inputStream, e);
            throw e;
        }
        inputStream.close();
        // The limit is checked after the full read, so it applies to the real length even when the
        // provider reported no size.
        if (byteArray.length > 52428800L) {
            throw new FileTooLargeException();
        }
        return byteArray;
    }

    /**
     * Nulls out array slots in [fromIndex, toIndex). Nothing happens when fromIndex is not less
     * than toIndex.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Copies a stored attachment into shared storage through MediaStore and reports whether it
     * worked. It needs Android Q or later, because the relative_path column used below exists only
     * from there on.
     */
    public static boolean saveToGallery(Context context, ChatEntry message) {
        if (message.attachment == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        byte[] bytes = loadMediaBytes(context, message);
        if (bytes == null) {
            return false;
        }
        String type = message.kind;
        // Images go to Pictures/SUB, videos to Movies/SUB, and all other kinds to Downloads/SUB.
        Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/SUB";
        if (Checks.areEqual(type, "image")) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            relativePath = Environment.DIRECTORY_PICTURES + "/SUB";
        } else if (Checks.areEqual(type, "video")) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            relativePath = Environment.DIRECTORY_MOVIES + "/SUB";
        }
        ValuePair target = new ValuePair(uri, relativePath);
        Uri targetUri = (Uri) target.first;
        String targetPath = (String) target.second;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", message.attachment.name);
        contentValues.put("mime_type", message.attachment.mimeType);
        contentValues.put("relative_path", targetPath);
        // insert creates the MediaStore row first. A null Uri means no row was created and nothing
        // is written.
        Uri uriInsert = context.getContentResolver().insert(targetUri, contentValues);
        if (uriInsert == null) {
            return false;
        }
        Object result;
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uriInsert);
            if (outputStream == null) {
                result = null;
            } else {
                try {
                    outputStream.write(bytes);
                } catch (Throwable e) {
                    Closeables.closeFinally(outputStream, e);
                    throw e;
                }
                outputStream.close();
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // result holds a Failure only when opening or writing the stream threw.
        return !(result instanceof Failure);
    }

    /**
     * Shrinks a bitmap so its longer side is at most max, keeping the aspect ratio. A bitmap
     * already within bounds is returned as the same instance. For example, 4000 by 3000 with max
     * 1920 gives a ratio of about 2.083 and a 1920 by 1440 result.
     */
    public static Bitmap scaleBitmapToMax(Bitmap bitmap, int max) {
        float ratio = (float) Math.max(bitmap.getWidth(), bitmap.getHeight()) / max;
        if (ratio <= 1.0f) {
            return bitmap;
        }
        // Each side is divided by the ratio and truncated toward zero.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / ratio), (int) (bitmap.getHeight() / ratio), true);
        scaled.getClass();
        return scaled;
    }

    /**
     * Sends a PendingIntent, allowing a background activity start on Android 14 and later.
     */
    public static void sendPendingIntent(PendingIntent intent) {
        try {
            // Below API 34 the intent is sent without options. From 34 on a basic ActivityOptions
            // bundle is used, prepared by ActivityOptionsCompat.allowBackgroundStartAlways on 36+ and by allowBackgroundStart otherwise.
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.send();
                    return;
                }
                ActivityOptions options = ActivityOptions.makeBasic();
                if (Build.VERSION.SDK_INT >= 36) {
                    ActivityOptionsCompat.allowBackgroundStartAlways(options);
                } else {
                    ActivityOptionsCompat.allowBackgroundStart(options);
                }
                intent.send(options.toBundle());
            } catch (PendingIntent.CanceledException e) {
                // A cancelled intent is only logged. Any other throwable reaches the outer catch
                // and is rethrown unchanged.
                Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Formats a byte count for display with localized unit suffixes.
     */
    public static String formatFileSize(long bytes) {
        if (bytes >= 1048576) {
            // One MiB or more is shown with one decimal in the default locale. For example,
            // 1572864 bytes gives 1.5.
            return String.format("%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf((bytes / 1024.0) / 1024.0)}, 1));
        }
        if (bytes >= 1024L) {
            // Kilobytes use integer division, so 1536 bytes shows as 1.
            return (bytes / 1024) + " КБ";
        }
        return bytes + " Б";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. Callers
        // write "throw sneakyThrow(e)" so the compiler sees a throw, though the method never
        // returns normally.
        throw (T) thrown;
    }
}
