package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The picked-file step of sending a file (ChatUtils.readAttachment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AttachmentTest {
    static final byte[] CONTENT = "hello file".getBytes(StandardCharsets.UTF_8);
    static long reportedSize;

    /** A document provider: one file "notes.txt" of type text/plain, with the size it reports (its bytes are registered on the resolver). */
    public static final class DocumentProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
            cursor.addRow(new Object[]{"notes.txt", reportedSize});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static AttachmentData read() {
        Robolectric.setupContentProvider(DocumentProvider.class, "test.documents");
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://test.documents/doc/1");
        // the document's bytes, as the provider would stream them
        Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(CONTENT));
        return ChatUtils.readAttachment(context, uri);
    }

    /** A picked document becomes a "file" attachment with its own name, type and bytes, and no thumbnail. */
    @Test
    public void pickedDocumentBecomesFileAttachment() {
        reportedSize = CONTENT.length;
        AttachmentData data = read();
        assertEquals("notes.txt", data.name);
        assertEquals("text/plain", data.mimeType);
        assertEquals("file", data.kind);
        assertArrayEquals(CONTENT, data.data);
        assertNull(data.thumbnail);
    }

    /** A document the provider reports as over 50 MB is refused before it is read. */
    @Test
    public void documentOverFiftyMegabytesIsRefused() {
        reportedSize = 52428801L;
        try {
            read();
            fail("a file over 50 MB was read");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof FileTooLargeException);
        }
    }
}
