package unnamed;

/**
 * A picked file over the 50 MB limit.
 */
public final class FileTooLargeException extends Exception {
}
