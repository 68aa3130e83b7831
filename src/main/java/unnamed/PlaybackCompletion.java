package unnamed;

import android.media.MediaPlayer;

/** Hands the end of a voice message's playback to the callback. */
public final class PlaybackCompletion implements MediaPlayer.OnCompletionListener {
    public final Action callback;

    public PlaybackCompletion(Action callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        callback.invoke(player);
    }
}
