// Stands in for the Kotlin file and stream helpers (kotlin.io.FilesKt readBytes/writeBytes, ByteStreamsKt.copyTo).
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class FileIo {
    private FileIo() {
    }

    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            FileIo.<RuntimeException>rethrow(e);
            return null;
        }
    }

    public static void writeBytes(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            FileIo.<RuntimeException>rethrow(e);
        }
    }

    /** Copies everything from in to out; returns the number of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out) {
        long total = 0;
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                total += n;
            }
        } catch (IOException e) {
            FileIo.<RuntimeException>rethrow(e);
        }
        return total;
    }

    /** Throws e unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
