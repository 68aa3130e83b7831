// Stands in for the Kotlin file-system failure to create a copy's target directory (kotlin.io.FileSystemException).
package unnamed;

import java.io.File;

public final class DirectoryCreationException extends FileCopyException {
    public DirectoryCreationException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
