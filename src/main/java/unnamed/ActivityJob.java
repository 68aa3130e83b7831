package unnamed;

import app.sub.MainActivity;

/** Kind 14: saves a message's attachment to the phone's gallery or downloads, off the main thread, and says how it went. */
public final class ActivityJob implements Runnable {
    public final MainActivity activity;
    public final ChatEntry message;
    public final byte kind;

    public ActivityJob(MainActivity activity, ChatEntry message, byte kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String text = ChatUtils.saveToGallery(activity, message) ? "Сохранено в папку SUB" : "Не удалось сохранить";
        activity.runOnUiThread(() -> activity.showToast(Localizer.localize(text)));
    }
}
