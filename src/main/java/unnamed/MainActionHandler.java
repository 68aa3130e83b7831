/*
 * Carries out main-screen user actions against MainActivity's state, chosen by kind. These are
 * deleting one message, or all messages of given contacts, with their files/media/<id>.bin files;
 * opening an attachment or playing a voice message from a copy under cache/open; switching tabs;
 * asking the network client about a query; and removing a contact. Deletions and contact removal
 * end by raising refreshCounter by one. Any throwable raised in a branch leaves invoke through
 * rethrow without being wrapped.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.sub.MainActivity;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Unit;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONObject;

import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;

/**
 * kind picks the branch in invoke, and value must have the type that branch casts to: ChatEntry for
 * 0 to 3, Integer for 4, String for 5, a List of Contact for 6, anything for 12 (the end of a voice
 * message's playback), and Contact for any other kind.
 */
public final class MainActionHandler implements Action {
   /**
    * Chooses the branch in invoke. Case 3 builds its own kind 12 handler for the playback
    * completion callback.
    */
   public final byte kind;
   public final MainActivity activity;

   public MainActionHandler(MainActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         byte kind = this.kind;
         // Set only by cases 1 and 3 after a successful step. It stays false on every earlier
         // failure, and that is what makes those cases show their toasts.
         boolean success = false;
         Unit unit = Unit.INSTANCE;
         MainActivity activity = this.activity;
         switch (kind) {
            case 0: {
               // delete a single message and its media file
               ChatEntry message = (ChatEntry)value;
               message.getClass();
               String id = message.id;
               MessageStore store = activity.database;
               // A null database goes to Checks.throwUninitialized with the name "db". If that
               // call returns, throw null raises a NullPointerException, so the branch never goes
               // on without a store.
               if (store == null) {
                  Checks.throwUninitialized("db");
                  throw null;
               }

               id.getClass();
               // The id is bound as a ? argument, not spliced into the SQL text.
               store.db.execSQL("DELETE FROM messages WHERE id=?", new Object[]{id});
               File filesDir = activity.getFilesDir();
               File mediaDir = new File(filesDir, "media");
               // mkdirs is harmless when the folder exists, and deleting a missing file just
               // returns false, so a message without media passes through too.
               mediaDir.mkdirs();
               String mediaName = id.concat(".bin");
               new File(mediaDir, mediaName).delete();
               // Raising the counter by one is how the screen is told that stored messages
               // changed.
               activity.setRefreshCounter(activity.refreshCounter.getIntValue() + 1);
               return unit;
            }
            case 1: {
               // open an attachment in an external app
               ChatEntry message = (ChatEntry)value;
               message.getClass();
               Attachment attachment = message.attachment;
               // An incoming message whose attachment status is "remote" only gets a toast.
               // Outgoing messages with that status still go on to the open path.
               if (Checks.areEqual(attachment != null ? attachment.status : null, "remote") && !message.outgoing) {
                  activity.showToast(Localizer.localize("\u0415\u0449\u0451 \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u0442\u0441\u044f"));
               } else {
                  if (attachment != null) {
                     String fileName = attachment.name;
                     byte[] bytes = ChatUtils.loadMediaBytes(activity, message);
                     if (bytes != null) {
                        // Every character that is not a letter, digit, dot, underscore, space or
                        // hyphen becomes an underscore; for example "a/b:c.pdf" turns into
                        // "a_b_c.pdf". A name left blank falls back to "file".
                        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}._ -]");
                        pattern.getClass();
                        String safeName = pattern.matcher(fileName).replaceAll("_");
                        safeName.getClass();
                        String name = TextUtil.isBlank(safeName) ? "file" : safeName;
                        File cacheDir = activity.getCacheDir();
                        File openDir = new File(cacheDir, "open");
                        openDir.mkdirs();
                        // The copy in cache/open is named from TextUtil.truncate(8, id), an
                        // underscore and the cleaned name, so the file name is prefixed with part
                        // of the message id.
                        String targetName = StringConcat.concat(TextUtil.truncate(8, message.id), "_", name);
                        File target = new File(openDir, targetName);
                        FileIo.writeBytes(target, bytes);
                        // The file is exposed through FileProvider under the authority of the
                        // package name plus ".files". The VIEW intent grants read permission on
                        // that URI so the chosen app can open it.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", target);
                        Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, attachment.mimeType)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.getClass();
                        Object result;
                        // Any throwable from startActivity is kept as a Failure instead of
                        // propagating. That leaves success false and shows the toast below.
                        try {
                           activity.startActivity(Intent.createChooser(intent, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                           result = unit;
                        } catch (Throwable e) {
                           result = new Failure(e);
                        }

                        success = !(result instanceof Failure);
                     }
                  }

                  // Reached when there is no attachment, its bytes could not be loaded, or
                  // starting the chooser failed.
                  if (!success) {
                     activity.showToast(Localizer.localize("\u041d\u0435\u0447\u0435\u043c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u044d\u0442\u043e\u0442 \u0444\u0430\u0439\u043b"));
                  }
               }

               return unit;
            }
            case 2: {
               ChatEntry message = (ChatEntry)value;
               message.getClass();
               // Hands the message to an ActivityJob of kind 14 on a new thread, so that work runs
               // off the calling thread.
               ActivityJob job = new ActivityJob(activity, message, (byte)14);
               new Thread(job).start();
               return unit;
            }
            case 3: {
               // toggle playback of a voice message
               ChatEntry message = (ChatEntry)value;
               message.getClass();
               // A kind 12 handler: when the clip ends, it stops playback and clears
               // playingVoiceId.
               MainActionHandler onDone = new MainActionHandler(activity, (byte)12);
               String playingId = VoiceRecorder.currentId;
               String id = message.id;
               // Tapping the clip that is already playing only stops it. Any other clip stops the
               // current playback before the new one is loaded.
               if (Checks.areEqual(playingId, id)) {
                  VoiceRecorder.stopPlayback();
                  success = true;
               } else {
                  VoiceRecorder.stopPlayback();
                  byte[] bytes = ChatUtils.loadMediaBytes(activity, message);
                  if (bytes != null) {
                     File cacheDir = activity.getCacheDir();
                     File openDir = new File(cacheDir, "open");
                     openDir.mkdirs();
                     // The bytes are written to cache/open as voice_ plus the truncated id plus
                     // .m4a, because the player below is given a file path rather than the bytes.
                     String voiceName = StringConcat.concat("voice_", TextUtil.truncate(8, id), ".m4a");
                     File voiceFile = new File(openDir, voiceName);
                     FileIo.writeBytes(voiceFile, bytes);
                     Object result;
                     MediaPlayer player = new MediaPlayer();
                     try {
                        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
                        player.setDataSource(voiceFile.getAbsolutePath());
                        player.setOnCompletionListener(new PlaybackCompletion(onDone));
                        // prepare runs synchronously before start. If any step throws, the player
                        // is released, the failure ends in the toast below, and VoiceRecorder gets
                        // no reference to it.
                        player.prepare();
                        player.start();
                        // The three VoiceRecorder fields are set only after start returns, so
                        // currentId names the clip that actually started.
                        VoiceRecorder.player = player;
                        VoiceRecorder.currentId = id;
                        VoiceRecorder.playbackFile = voiceFile;
                        result = unit;
                     } catch (Throwable e) {
                        player.release();
                        result = new Failure(e);
                     }

                     success = !(result instanceof Failure);
                  }
               }

               if (!success) {
                  activity.showToast(Localizer.localize("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c"));
               }

               // playingVoiceId copies VoiceRecorder.currentId after the step, not the tapped id.
               // The screen therefore follows the recorder's own state whether playback started,
               // stopped or failed.
               String nowPlaying = VoiceRecorder.currentId;
               activity.playingVoiceId.setValue(nowPlaying);
               return unit;
            }
            case 4: {
               // value must be an Integer; it becomes the selected tab index as is, with no range
               // check here.
               int index = (Integer)value;
               activity.selectedTab.setIntValue(index);
               return unit;
            }
            case 5: {
               String query = (String)value;
               query.getClass();
               activity.refreshCounter.getIntValue();
               NetworkClient net = activity.network;
               if (net == null) {
                  Checks.throwUninitialized("net");
                  throw null;
               }

               // Returns whatever net.isOnline gives for the query. This is the only branch that
               // does not return Unit.
               return net.isOnline(query);
            }
            case 6: {
               // delete all messages of the given contacts and their media files
               List contacts = (List)value;
               contacts.getClass();
               // Each contact is handled fully before the next: collect its message ids, delete
               // its rows, then delete their media files. An empty list changes nothing except the
               // counter raised below.
               for (Contact contact : (List<Contact>)contacts) {
                  MessageStore store = activity.database;
                  if (store == null) {
                     Checks.throwUninitialized("db");
                     throw null;
                  }

                  Object[] args = new Object[1];
                  String subId = contact.subId;
                  args[0] = subId;
                  subId.getClass();
                  SQLiteDatabase db = store.db;
                  // Ids are read before the DELETE because afterwards the rows, and with them the
                  // names of their media files, would be gone.
                  Cursor cursor = db.rawQuery("SELECT id FROM messages WHERE contact=?", args);
                  ItemList ids;
                  try {
                     ItemList builder = Lists.newList();
                     while (cursor.moveToNext()) {
                        builder.add(cursor.getString(0));
                     }

                     ids = Lists.build(builder);
                  } catch (Throwable e) {
                     // If reading fails, closeFinally closes the cursor with that failure and the
                     // throwable still propagates. On success the cursor is closed right after the
                     // loop.
                     try {
                        throw e;
                     } finally {
                        Closeables.closeFinally(cursor, e);
                     }
                  }

                  cursor.close();
                  db.execSQL("DELETE FROM messages WHERE contact=?", new Object[]{subId});
                  ListIterator iterator = ids.listIterator(0);
                  while (iterator.hasNext()) {
                     String id = (String)iterator.next();
                     id.getClass();
                     File filesDir = activity.getFilesDir();
                     File mediaDir = new File(filesDir, "media");
                     mediaDir.mkdirs();
                     String mediaName = id.concat(".bin");
                     new File(mediaDir, mediaName).delete();
                  }
               }

               // The counter goes up once after all contacts, not once per contact.
               activity.setRefreshCounter(activity.refreshCounter.getIntValue() + 1);
               return unit;
            }
            case 12: {
               // the voice message finished playing
               VoiceRecorder.stopPlayback();
               activity.playingVoiceId.setValue(null);
               return unit;
            }
            default: {
               // remove a contact and remember its cell as removed
               Contact contact = (Contact)value;
               contact.getClass();
               String subId = contact.subId;
               NetworkClient net = activity.network;
               if (net == null) {
                  Checks.throwUninitialized("net");
                  throw null;
               }

               Identity identity = net.identity;
               // The cell id is derived from this device's identity secret, the contact's public
               // key and this device's public key.
               String cellId = Sub_coreKt.cellId(identity.getSecret(), contact.publicKey, identity.getPublicKey());
               JSONObject control = new JSONObject().put("kind", "removed");
               control.getClass();
               // A control message with kind "removed" is queued for the contact before any local
               // state changes.
               net.queueOperation(contact, control);
               MessageStore store = net.store;
               subId.getClass();
               store.db.execSQL("UPDATE contacts SET status=? WHERE sub_id=?", new Object[]{"removed", subId});
               // Records when the contact was removed and drops any restored_ marker for it; both
               // keys are built from subId.
               net.prefs().edit().putLong("removed_".concat(subId), System.currentTimeMillis())
                       .remove("restored_".concat(subId)).apply();
               net.lastSeen.remove(subId);
               SharedPreferences.Editor editor = net.prefs().edit();
               String key = net.dropCellsKey;
               SharedPreferences preferences = net.prefs();
               Set cells = EmptySet.INSTANCE;
               // When no set is stored, the empty set is used. It is copied into a new
               // LinkedHashSet sized for one more entry before cellId is added, because a set
               // returned by getStringSet must not be changed in place. Adding an id already
               // present leaves the set unchanged.
               Set<String> stored = preferences.getStringSet(key, cells);
               if (stored != null) {
                  cells = stored;
               }

               int capacity = MapSizing.mapCapacity(cells.size() + 1);
               LinkedHashSet<String> updated = new LinkedHashSet<>(capacity);
               updated.addAll((Collection)cells);
               updated.add(cellId);
               editor.putStringSet(key, updated).apply();
               // syncState runs and the idle task is woken only after the drop-cells preference is
               // written.
               net.syncState();
               net.idleTask.wake();
               // subId is removed from the pinned and muted sets in state first. The preferences
               // are then written from what getPinned and getMuted return.
               LinkedHashSet pinned = StateAndSets.minus(activity.getPinned(), subId);
               activity.pinned.setValue(pinned);
               LinkedHashSet muted = StateAndSets.minus(activity.getMuted(), subId);
               activity.muted.setValue(muted);
               activity.getPrefs().edit().putStringSet("pinned", activity.getPinned())
                       .putStringSet("muted", activity.getMuted()).apply();
               activity.setRefreshCounter(activity.refreshCounter.getIntValue() + 1);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword here only tells the compiler that invoke ends. rethrow itself throws
         // the original throwable, checked ones included, without wrapping it.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
