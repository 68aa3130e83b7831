package unnamed;

/** Restart of CallScreenKt.MessageItem. */
public final class MessageRestarter implements Content {
    public final ChatEntry message;
    public final String query;
    public final Provider onOpenUrl;
    public final Provider onContextMenu;
    public final Provider onReply;
    public final boolean mediaHasUrl;
    public final int changed;

    public MessageRestarter(ChatEntry message, String query, Provider onOpenUrl, Provider onContextMenu, Provider onReply, boolean mediaHasUrl, int changed) {
        this.message = message;
        this.query = query;
        this.onOpenUrl = onOpenUrl;
        this.onContextMenu = onContextMenu;
        this.onReply = onReply;
        this.mediaHasUrl = mediaHasUrl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.MessageItem(message, query, onOpenUrl, onContextMenu, onReply, mediaHasUrl, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
