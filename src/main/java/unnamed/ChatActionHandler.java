/*
 * Performs one of four chat actions for a single contact on a MainActivity, picked by mode. Mode 0
 * sends a text message with an optional reply through the activity's network client. Mode 1 stores
 * the contact and reply on the activity, then opens the media picker, the document picker or the
 * camera. Mode 2 rewrites an outgoing message in the local database and queues an edit operation.
 * Any other mode ends the VoiceRecorder session, builds a 64-bar waveform and sends the clip as a
 * voice attachment. Every branch returns Unit.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.activity.result.PickVisualMediaRequest;

import app.sub.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatActionHandler implements Content {
    public final MainActivity activity;
    public final Contact contact;
    /**
     * Selects the branch of invoke and so decides how invoke casts its two untyped arguments;
     * callers must pass the types that branch expects.
     */
    public final byte mode;

    public ChatActionHandler(MainActivity mainActivity, Contact contact, byte mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplyInfo replyInfo;
        byte[] waveform;
        long duration;
        final Contact contact = this.contact;
        final MainActivity mainActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                final String text = (String) obj;
                replyInfo = (ReplyInfo) obj2;
                // getClass() serves as a null check here: a null text throws NullPointerException
                // before anything is sent.
                text.getClass();
                NetworkClient networkClient = mainActivity.network;
                // An unset network ends the branch in an exception either way, through
                // throwUninitialized or the throw null after it.
                if (networkClient == null) {
                    Checks.throwUninitialized("net");
                    throw null;
                }
                NetworkClient.sendMessage(networkClient, contact, text, replyInfo, 8);
                break;
            case 1:
                AttachmentSource mediaType = (AttachmentSource) obj;
                replyInfo = (ReplyInfo) obj2;
                mediaType.getClass();
                mainActivity.chatKey = contact.subId;
                mainActivity.pendingReply = replyInfo;
                // Ordinal 2 opens the photo and video picker and ordinal 3 the document picker;
                // every other source goes to the camera.
                int order = mediaType.ordinal();
                if (order != 2) {
                    if (order != 3) {
                        int permission = PermissionUtils.checkSelfPermission(mainActivity, Manifest.permission.CAMERA);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            mainActivity.launchCamera(mediaType);
                        } else {
                            // Without camera permission the source is kept in mediaType and only
                            // the permission request is launched; the camera is not started on
                            // this path.
                            mainActivity.mediaType = mediaType;
                            mainActivity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                        }
                    } else {
                        mainActivity.openDocumentLauncher.launch(new String[]{"*/*"});
                    }
                } else {
                    ResultLauncher launcher = mainActivity.pickVisualMediaLauncher;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.TIRAMISU || sdk >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    PickVisualMediaRequest.DefaultTab visualMediaType = PickVisualMediaRequest.DefaultTab.PHOTOS;
                    if (sdk >= Build.VERSION_CODES.TIRAMISU || sdk >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    PickVisualMediaRequest request = new PickVisualMediaRequest();
                    PickVisualMediaRequest.VisualMediaType initialType = request.mediaType = PickVisualMediaRequest.VisualMediaType.IMAGE_AND_VIDEO;
                    if (sdk >= Build.VERSION_CODES.TIRAMISU || sdk >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    request.mediaType = initialType;
                    request.defaultTab = visualMediaType;
                    launcher.launch(request);
                }
                break;
            case 2:
                ChatEntry entry = (ChatEntry) obj;
                final String newText = (String) obj2;
                entry.getClass();
                newText.getClass();
                NetworkClient editNet = mainActivity.network;
                if (editNet == null) {
                    Checks.throwUninitialized("net");
                    throw null;
                }
                MessageStore messageStore = editNet.store;
                SQLiteDatabase db = messageStore.db;
                // The WHERE clause limits the edit to this contact's outgoing, not deleted message
                // with the given id; if none matches, nothing changes locally, yet the edit is
                // still queued below.
                Integer outgoing = 1;
                Object[] args = {newText, entry.id, contact.subId, outgoing};
                db.execSQL("UPDATE messages SET text=?, edited=1 WHERE id=? AND contact=? AND outgoing=? AND deleted=0", args);
                JSONObject payload;
                try {
                    payload = new JSONObject().put("kind", "edit").put("id", entry.id).put("text", newText);
                } catch (JSONException ex) {
                    // sneakyThrow rethrows the JSONException unchanged, so it leaves invoke
                    // unwrapped.
                    throw sneakyThrow(ex);
                }
                try {
                    editNet.queueOperation(contact, payload);
                } catch (JSONException ex) {
                    throw sneakyThrow(ex);
                }
                editNet.host.updateBadge();
                break;
            default:
                // In this branch obj is a Boolean that says whether the recording was cancelled,
                // and obj2 is the reply to attach.
                boolean cancelled = ((Boolean) obj).booleanValue();
                replyInfo = (ReplyInfo) obj2;
                // The file is captured before VoiceRecorder.outputFile is cleared below, so it can
                // still be read and deleted.
                final File file = VoiceRecorder.outputFile;
                if (VoiceRecorder.recorder == null) {
                    duration = 0L;
                } else {
                    // A non-zero pausedAt means the recording is paused, so time stops there;
                    // otherwise it runs to now. Example: startedAt 1000, now 5000, pausedTotal 500
                    // gives 3500 ms.
                    long end = VoiceRecorder.pausedAt;
                    if (end == 0) {
                        end = System.currentTimeMillis();
                    }
                    duration = (end - VoiceRecorder.startedAt) - VoiceRecorder.pausedTotal;
                }
                final long durationMs = duration;
                // 64 bars, each the peak amplitude of its slice scaled into 20..255
                ArrayList amplitudes = VoiceRecorder.amplitudes;
                if (amplitudes.isEmpty()) {
                    // With no samples the waveform is flat, every bar at the floor of 20.
                    waveform = new byte[64];
                    for (int k = 0; k < 64; k++) {
                        waveform[k] = 20;
                    }
                } else {
                    waveform = new byte[64];
                    int bar = 0;
                    while (bar < 64) {
                        // The bars split the samples evenly; with 100 samples, bar 0 covers index
                        // 0 and bar 1 covers indices 1..2 (from 100/64=1 to 200/64=3).
                        int from = (amplitudes.size() * bar) / 64;
                        int to = (amplitudes.size() * (bar + 1)) / 64;
                        // Raising the end to at least from+1 keeps every slice non-empty when
                        // there are fewer samples than bars; with 10 samples, bar 0 would be
                        // subList(0, 0) and instead reads sample 0.
                        List chunk = amplitudes.subList(from, Math.min(Math.max(from + 1, to), amplitudes.size()));
                        Iterator it = chunk.iterator();
                        Float peak;
                        if (!it.hasNext()) {
                            peak = null;
                        } else {
                            float max = ((Number) it.next()).floatValue();
                            while (it.hasNext()) {
                                max = Math.max(max, ((Number) it.next()).floatValue());
                            }
                            peak = max;
                        }
                        // Peak 0 maps to 20, peak 1 to 255 and peak 0.5 to 137; values above 127
                        // wrap to negative once stored as a byte but keep the same bit pattern.
                        waveform[bar] = (byte) ChatUtils.coerceInInt((int) (((peak != null ? peak.floatValue() : 0.0f) * 235.0f) + 20.0f), 0, 255);
                        bar++;
                    }
                }
                VoiceRecorder.stop();
                VoiceRecorder.outputFile = null;
                ValueTriple clip = null;
                if (file != null) {
                    // cancelled, too short or empty recordings are discarded
                    if (!cancelled && durationMs >= 700 && file.length() > 0) {
                        // The bytes are read into memory first because the file is deleted right
                        // after.
                        clip = new ValueTriple(FileIo.readBytes(file), durationMs, waveform);
                    }
                    file.delete();
                }
                if (clip != null) {
                    NetworkClient voiceNet = mainActivity.network;
                    if (voiceNet == null) {
                        Checks.throwUninitialized("net");
                        throw null;
                    }
                    // The clip goes out as voice.m4a with MIME type audio/mp4, kind voice, the
                    // waveform and its duration narrowed to an int of milliseconds.
                    voiceNet.sendAttachment(contact, new AttachmentData((byte[]) clip.first, "voice.m4a", "audio/mp4", "voice", (byte[]) clip.third, (int) (long) (Long) clip.second, 0), replyInfo);
                } else if (!cancelled) {
                    mainActivity.showToast(Localizer.localize("Зажмите и держите, пока говорите"));
                }
                break;
        }
        return unit;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass as unchecked, and the
        // RuntimeException return type lets callers write throw sneakyThrow(ex) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
