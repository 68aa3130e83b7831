package unnamed;

/** What the main activity shows: home, share, NFC, settings, an invite, a chat or the forward picker. */
public abstract class Screen {
}
