// Stands in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.
package unnamed;

public interface InstallCallback {
    /** The profile asset is stored compressed and cannot be opened as a file descriptor. */
    void onAssetCompressed();

    void onResultReceived(int code, Object data);
}
