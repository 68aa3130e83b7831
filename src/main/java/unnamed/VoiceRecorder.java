package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.util.ArrayList;

/**
 * The one voice recording and the one voice playback of the app. Recording: the recorder, its
 * file, when it started, when it was paused and for how long in total, and the microphone level
 * samples (0..1) taken while it runs. Playback: the player, the id of the message it plays and the
 * decrypted copy it plays from.
 */
public final class VoiceRecorder {
    public static MediaRecorder recorder;
    public static File outputFile;
    public static long startedAt;
    public static long pausedAt;
    public static long pausedTotal;
    public static final ArrayList amplitudes = new ArrayList<>();

    public static MediaPlayer player;
    public static String currentId;
    public static File playbackFile;

    private VoiceRecorder() {
    }

    /** Starts recording from the microphone into an AAC file in the cache; throws when the microphone cannot be used. */
    public static void start(Context context) throws Exception {
        stop();
        File target = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder created = new MediaRecorder();
        recorder = created;
        outputFile = target;
        created.setAudioSource(MediaRecorder.AudioSource.MIC);
        created.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        created.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        created.setOutputFile(target.getAbsolutePath());
        created.prepare();
        created.start();
        amplitudes.clear();
        startedAt = System.currentTimeMillis();
        pausedAt = 0L;
        pausedTotal = 0L;
    }

    /** Stops and releases the recorder, if any; the file stays for the caller. */
    public static void stop() {
        MediaRecorder current = recorder;
        recorder = null;
        if (current != null) {
            try {
                current.stop();
            } catch (Throwable ignored) {
                // A recording stopped right after it started has no data; the caller checks the file.
            }
            current.release();
        }
    }

    /** Pauses the recording; the paused time does not count towards its duration. */
    public static void pause() {
        if (recorder != null && pausedAt == 0L) {
            recorder.pause();
            pausedAt = System.currentTimeMillis();
        }
    }

    /** Resumes a paused recording. */
    public static void resume() {
        if (recorder != null && pausedAt != 0L) {
            recorder.resume();
            pausedTotal += System.currentTimeMillis() - pausedAt;
            pausedAt = 0L;
        }
    }

    /** Stops the voice message that is playing, if any, and deletes its decrypted copy. */
    public static void stopPlayback() {
        MediaPlayer current = player;
        player = null;
        currentId = null;
        if (current != null) {
            try {
                current.stop();
            } catch (Throwable ignored) {
                // A player that never started cannot be stopped; it is released all the same.
            }
            current.release();
        }
        File copy = playbackFile;
        playbackFile = null;
        if (copy != null) {
            copy.delete();
        }
    }

    /** Minutes and seconds, e.g. 65000 ms gives "1:05". */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        long rest = seconds % 60;
        return (seconds / 60) + ":" + (rest < 10 ? "0" : "") + rest;
    }
}
