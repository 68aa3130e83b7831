package unnamed;

import android.net.Uri;

import app.sub.MainActivity;

/**
 * kind 0: reads a picked or captured file off the main thread and hands it to the network client,
 * which seals, stores and uploads it. A file over 50 MB, or one that can't be read, only shows a
 * toast.
 */
public final class UploadTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final Contact contact;
    public final ReplyInfo reply;
    public final byte kind;

    public UploadTask(MainActivity activity, Uri uri, Contact contact, ReplyInfo reply, byte kind) {
        this.activity = activity;
        this.uri = uri;
        this.contact = contact;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        AttachmentData data;
        try {
            data = ChatUtils.readAttachment(activity, uri);
        } catch (Throwable failure) {
            String text = failure instanceof FileTooLargeException ? "Файл больше 50 МБ — так пока нельзя" : "Не удалось открыть файл";
            activity.runOnUiThread(() -> activity.showToast(Localizer.localize(text)));
            return;
        }
        NetworkClient network = activity.network;
        if (network == null) {
            Checks.throwUninitialized("net");
            throw null;
        }
        network.sendAttachment(contact, data, reply);
    }
}
