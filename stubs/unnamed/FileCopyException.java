// Stands in for the Kotlin file-system failure of a file copy (kotlin.io.FileSystemException and its NoSuchFile/FileAlreadyExists kinds).
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileCopyException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public FileCopyException(File file, File other, String reason) {
        super(message(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }

    private static String message(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
