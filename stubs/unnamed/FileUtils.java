// Stands in for Kotlin's file helpers (kotlin.io.FilesKt: deleteRecursively).
package unnamed;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or the directory with everything in it; true when nothing is left. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && ok;
    }
}
