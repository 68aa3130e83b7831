/*
 * Dispatches each Action.invoke call to one of eight behaviors picked by the kind byte fixed at
 * construction, casting the argument and the receiver held by the base class to the types that
 * behavior needs. Kind 0 switches a clickable between enabled and disabled and cancels its pending
 * presses through launched tasks, 1 forwards an error, 2 searches stored messages, 3 shares an
 * invitation through a chooser, 4 opens a chat or shows a toast, 5 launches a presence task, and 6
 * registers a listener. Any other kind handles a hardware key event for a text editor, turning it
 * into typed text or into an edit action. The handler keeps no state besides kind; every effect
 * lands on the receiver.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.sub.MainActivity;

import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;

/**
 * Behavior is fixed per instance by kind; the other six constructor values are only passed to the
 * base class.
 */
public final class MessageActionHandler extends BaseHandler implements Action {
   /**
    * Cases 0 through 6 are fixed branches; every other value, negatives included, reaches the
    * key-event branch.
    */
   public final byte kind;

   public MessageActionHandler(int arity, Object owner, Class receiver, String name, String param, int flags, byte kind) {
      super(arity, owner, receiver, name, param, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      // Kind 2 returns the search result and the default branch returns whether the key event was
      // handled. Every other kind returns Unit.INSTANCE.
      byte kind = this.kind;
      // No case checks its argument type first, so an argument of the wrong type for this kind
      // throws ClassCastException at the cast.
      switch (kind) {
         // Enabling only notifies the clickable. Disabling first launches a task for every queued
         // press and for the current one, but only while an interaction source exists. It then always
         // empties the queue, drops current and notifies the clickable.
         case 0: {
            // Unboxing a null argument here throws NullPointerException before the clickable is
            // touched.
            boolean enabled = (boolean)argument;
            ClickableNode clickable = (ClickableNode)this.boundReceiver;
            SafeMap queued = clickable.queued;
            if (enabled) {
               clickable.onEnabled();
            } else {
               if (clickable.interactionSource != null) {
                  // queued stores entries in a flat values array next to metadata, where each long
                  // packs eight one-byte slot tags, so metadata group g covers values[g*8] through
                  // values[g*8+7].
                  Object[] values = queued.values;
                  long[] metadata = queued.metadata;
                  // With a metadata array of length 2, lastGroup is 0 and one group is scanned; a
                  // length below 2 makes it negative and the scan is skipped.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     while (true) {
                        long slots = metadata[group];
                        // skip groups without occupied slots
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                           // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                           // itself: with group 0 and lastGroup 1, ~(0-1) is 0, its top bit shifts
                           // to 0, giving 8; with group 1, ~0 is -1, its top bit shifts to 1,
                           // giving 7.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           int slot = 0;

                           while (slot < slotCount) {
                              // The lowest byte of slots is the current slot's tag; a tag under
                              // 128 marks a slot holding a press, and each shift right by 8 brings
                              // the next slot's tag down.
                              if ((slots & 255L) < 128L) {
                                 PressInteraction press = (PressInteraction)values[(group << 3) + slot];
                                 CoroutineUtils.launch(clickable.getScope(), null, new PressCancelTask(clickable, press, null, (byte)0), 3);
                              }

                              slots >>= 8;
                              ++slot;
                           }

                           // Having fewer than 8 slots means the last group was just scanned, so
                           // the scan ends here; a last group whose tags show no occupied slot
                           // ends at the group == lastGroup check instead.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  PressInteraction current = clickable.current;
                  if (current != null) {
                     CoroutineUtils.launch(clickable.getScope(), null, new PressCancelTask(clickable, current, null, (byte)1), 3);
                  }
               }

               // This runs only after the loop above, because the tasks are started from entries
               // still in the map. Clearing first would launch nothing for queued presses.
               queued.clear();
               clickable.current = null;
               clickable.onDisabled();
            }

            return Unit.INSTANCE;
         }
         // A null argument passes through the cast unchanged and is handed to onError as null.
         case 1: {
            ((ErrorHandler)this.boundReceiver).onError((Throwable)argument);
            return Unit.INSTANCE;
         }
         // A blank query returns the empty map. Otherwise each contact maps to its newest
         // non-deleted message whose text contains the trimmed query.
         case 2: {
            String query = (String)argument;
            // getClass throws NullPointerException for a null query before the blank check is
            // reached; the store gets the same check.
            query.getClass();
            MessageStore store = (MessageStore)this.boundReceiver;
            store.getClass();
            Object matches;
            if (TextUtil.isBlank(query)) {
               matches = EmptyMap.INSTANCE;
            } else {
               // LinkedHashMap keeps contacts in the order of their first match, so the result
               // runs from the contact with the newest matching message to the oldest.
               Map found = new LinkedHashMap<>();
               // The SQL only drops deleted and empty-text rows; ordering by ts descending is what
               // lets the first match per contact below stand for that contact's newest one.
               Cursor cursor = store.db.rawQuery("SELECT id, contact, outgoing, text, ts, status, edited, deleted, kind, att, reply, fwd FROM messages WHERE deleted=0 AND text IS NOT NULL AND text != '' ORDER BY ts DESC");

               try {
                  cursor.getClass();
                  // The text match runs in Java over the returned list rather than in the query.
                  ListIterator iterator = MessageStore.entriesFrom(cursor).listIterator(0);

                  while (iterator.hasNext()) {
                     ChatEntry message = (ChatEntry)iterator.next();
                     // containsKey keeps only the first hit per contact, so older matches for the
                     // same contact are skipped. The query is trimmed again for each row, so a
                     // query of " hi " matches any text containing "hi".
                     if (!found.containsKey(message.contact) && TextUtil.contains(message.text, TextUtil.trim(query).toString(), true)) {
                        found.put(message.contact, message);
                     }
                  }
               } catch (Throwable error) {
                  // On any failure the cursor is closed with the error attached and the same error
                  // is rethrown, so the close below runs only on the success path.
                  try {
                     throw error;
                  } finally {
                     Closeables.closeFinally(cursor, error);
                  }
               }

               cursor.close();
               matches = found;
            }

            return matches;
         }
         case 3: {
            String link = (String)argument;
            link.getClass();
            MainActivity activity = (MainActivity)this.boundReceiver;
            // The greeting depends on the stored name preference, read with an empty default.
            SharedPreferences preferences = activity.getSubApp().getPrefs();
            String fallback = "";
            String storedName = preferences.getString("name", "");
            String trimmedName;
            if (storedName != null) {
               trimmedName = TextUtil.trim(storedName).toString();
            } else {
               trimmedName = null;
            }

            String greeting;
            // A null name, or one that is empty after trimming (such as only spaces), picks the
            // generic localized greeting; otherwise the trimmed name starts the greeting, followed
            // by a fixed suffix.
            if ((trimmedName == null ? "" : trimmedName).length() == 0) {
               greeting = Localizer.localize("\u0412\u0430\u0441 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u044e\u0442");
            } else {
               // The name is read and trimmed a second time instead of reusing trimmedName;
               // fallback supplies an empty string if this read yields null.
               String currentName = activity.getSubApp().getPrefs().getString("name", "");
               String senderName;
               if (currentName != null) {
                  senderName = TextUtil.trim(currentName).toString();
               } else {
                  senderName = null;
               }

               greeting = (senderName != null ? senderName : fallback).concat(" \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u0435\u0442 \u0432\u0430\u0441");
            }

            // The shared text is the greeting, a fixed sentence ending in a newline, then the
            // link, so the link starts on a new line.
            String message = StringConcat.concat(greeting, " \u0432 SUB \u2014 \u043c\u0435\u0441\u0441\u0435\u043d\u0434\u0436\u0435\u0440 \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0441\u0432\u043e\u0438\u0445.\n", link);
            // A plain-text ACTION_SEND intent wrapped in a chooser lets the user pick the app to
            // share through; the chooser title is also passed through the localizer.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", message);
            activity.startActivity(Intent.createChooser(intent, Localizer.localize("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435")));
            return Unit.INSTANCE;
         }
         case 4: {
            Contact contact = (Contact)argument;
            contact.getClass();
            MainActivity activity = (MainActivity)this.boundReceiver;
            activity.getClass();
            String status = contact.status;
            // Only contacts with status active or removed_me open a chat; any other status,
            // including unknown values, shows a toast naming the contact instead. A null status
            // throws on equals.
            if (status.equals("active") || status.equals("removed_me")) {
               activity.setScreen(new ChatScreen(contact.subId));
            } else {
               activity.showToast("\u0416\u0434\u0451\u043c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u043e\u0442 " + contact.name + ": \u043e\u043d\u043e \u043f\u0440\u0438\u0434\u0451\u0442, \u043a\u043e\u0433\u0434\u0430 \u043e\u043d(\u0430) \u0431\u0443\u0434\u0435\u0442 \u0432 \u0441\u0435\u0442\u0438");
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Only the packed long inside the argument is kept, and it is handed to both the
            // callback and the task.
            long position = ((PackedOffset)argument).value;
            PresenceController controller = (PresenceController)this.boundReceiver;
            controller.getClass();
            // Looks up the nearest ancestor registered under PresenceKey.KEY; when none is found
            // the call does nothing and no task is launched.
            PresenceState presence = (PresenceState)MapUtils.findNearestAncestor(controller, PresenceKey.KEY);
            if (presence != null) {
               PresenceCallback callback = new PresenceCallback(controller, position);
               CoroutineUtils.launch(controller.getScope(), null, new PresenceTask(controller, position, presence, callback, null), 3);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            // No duplicate check happens here, so passing the same listener twice adds it twice to
            // the listeners collection.
            Action listener = (Action)argument;
            ((ListenerRegistry)this.boundReceiver).listeners.add(listener);
            return Unit.INSTANCE;
         }
         default: {
            // The wrapper is unwrapped to the Android KeyEvent; editable decides below whether
            // typed text and text-editing actions may run at all.
            KeyEvent event = ((KeyEventWrapper)argument).nativeEvent;
            InputController input = (InputController)this.boundReceiver;
            InputState state = input.state;
            boolean editable = input.editable;
            CommitTextEdit typed;
            // Only key-down events carrying a non-control character can become typed text.
            // Everything else goes to the action tables.
            if (event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
               DeadKeyState deadKeys = input.deadKeys;
               deadKeys.getClass();
               int unicodeChar = event.getUnicodeChar();
               Integer codePoint;
               // The high bit that Integer.MIN_VALUE tests is the combining-accent flag Android's
               // KeyCharacterMap sets on getUnicodeChar; masking with MAX_VALUE strips it to the
               // accent itself, and this key produces no text.
               if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                  // an accent key: keep it to combine with the next character
                  deadKeys.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                  codePoint = null;
               } else {
                  Integer deadChar = deadKeys.pendingDeadChar;
                  // A pending accent is consumed by the next character whether or not the two
                  // combine; getDeadChar returns 0 when the pair has no combined form, and then
                  // the plain character is typed and the accent is lost.
                  if (deadChar != null) {
                     deadKeys.pendingDeadChar = null;
                     int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                     Integer combinedChar = combined;
                     if (combined == 0) {
                        combinedChar = null;
                     }

                     codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               // After an accent key codePoint is null, so typed stays null and the event goes on
               // to the action tables instead of being typed.
               if (codePoint != null) {
                  int value = codePoint;
                  // appendCodePoint yields one char, or a surrogate pair for characters outside
                  // the basic plane.
                  String text = (new StringBuilder()).appendCodePoint(value).toString();
                  typed = new CommitTextEdit(text, 1);
               } else {
                  typed = null;
               }
            } else {
               typed = null;
            }

            boolean handled;
            // Typed text never falls through to the action tables: on a read-only field it returns
            // false without consulting them.
            if (typed != null) {
               if (editable) {
                  input.applyCommands(Lists.listOf(typed));
                  state.cached = null;
                  handled = true;
               } else {
                  handled = false;
               }
            } else if (KeyEventTypes.typeOf(event) == 2) {
               // The tables are tried in a fixed order, each only when the ones before it left
               // action null: line moves under modifier values 9 and 1, then delete and new-line
               // keys, then word and paragraph moves, then the base table. An earlier table wins,
               // so key 287762808832L under modifiers 1 gives DELETE_FROM_LINE_START before the
               // delete table is consulted.
               int modifiers = KeyEventUtils.getModifiers(event);
               EditAction action;
               if (modifiers == 9) {
                  // The key code is shifted into the upper 32 bits to form the value that
                  // KeyMask.sameKey compares with each table constant.
                  long key = (long)event.getKeyCode() << 32;
                  if (KeyMask.sameKey(key, 90194313216L)) {
                     action = EditAction.SELECT_LINE_LEFT;
                  } else if (KeyMask.sameKey(key, 94489280512L)) {
                     action = EditAction.SELECT_LINE_RIGHT;
                  } else if (KeyMask.sameKey(key, 81604378624L)) {
                     action = EditAction.SELECT_HOME;
                  } else if (KeyMask.sameKey(key, 85899345920L)) {
                     action = EditAction.SELECT_END;
                  } else {
                     action = null;
                  }
               } else if (modifiers == 1) {
                  long key = (long)event.getKeyCode() << 32;
                  if (KeyMask.sameKey(key, 90194313216L)) {
                     action = EditAction.LINE_LEFT;
                  } else if (KeyMask.sameKey(key, 94489280512L)) {
                     action = EditAction.LINE_RIGHT;
                  } else if (KeyMask.sameKey(key, 81604378624L)) {
                     action = EditAction.HOME;
                  } else if (KeyMask.sameKey(key, 85899345920L)) {
                     action = EditAction.END;
                  } else if (KeyMask.sameKey(key, 287762808832L)) {
                     action = EditAction.DELETE_FROM_LINE_START;
                  } else {
                     action = null;
                  }
               } else {
                  action = null;
               }

               if (action == null) {
                  int deleteModifiers = KeyEventUtils.getModifiers(event);
                  long deleteKey = (long)event.getKeyCode() << 32;
                  boolean isBackspace = KeyMask.sameKey(deleteKey, 287762808832L);
                  EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
                  if (isBackspace) {
                     // The key that sets isBackspace deletes one character under modifier values
                     // 0, 8 and 12 and one word under 2 and 10; any other value leaves action null
                     // for the next table.
                     if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                        action = deletePrevChar;
                     } else if (deleteModifiers == 2 || deleteModifiers == 10) {
                        action = EditAction.DELETE_PREV_WORD;
                     } else {
                        action = null;
                     }
                  } else if ((KeyMask.sameKey(deleteKey, 283467841536L) || KeyMask.sameKey(deleteKey, 687194767360L))
                        && (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10)) {
                     // Either of the two keys tested above gives NEW_LINE, but only under modifier
                     // values 0, 8, 2 or 10.
                     action = EditAction.NEW_LINE;
                  } else {
                     action = null;
                  }

                  if (action == null) {
                     int wordModifiers = KeyEventUtils.getModifiers(event);
                     // Modifier value 10 gives the selecting word and paragraph moves and 2 the
                     // plain ones, and each move accepts either of two key constants; value 2 also
                     // maps three single keys to deleting the previous character, deleting the
                     // next word and deselecting.
                     if (wordModifiers == 10) {
                        long key = (long)event.getKeyCode() << 32;
                        if (KeyMask.sameKey(key, 90194313216L) || KeyMask.sameKey(key, -4294967308884901888L)) {
                           action = EditAction.SELECT_LEFT_WORD;
                        } else if (KeyMask.sameKey(key, 94489280512L) || KeyMask.sameKey(key, -4294967313179869184L)) {
                           action = EditAction.SELECT_RIGHT_WORD;
                        } else if (KeyMask.sameKey(key, 81604378624L) || KeyMask.sameKey(key, -4294967300294967296L)) {
                           action = EditAction.SELECT_PREV_PARAGRAPH;
                        } else if (KeyMask.sameKey(key, 85899345920L) || KeyMask.sameKey(key, -4294967304589934592L)) {
                           action = EditAction.SELECT_NEXT_PARAGRAPH;
                        } else {
                           action = null;
                        }
                     } else if (wordModifiers == 2) {
                        long key = (long)event.getKeyCode() << 32;
                        if (KeyMask.sameKey(key, 90194313216L) || KeyMask.sameKey(key, -4294967308884901888L)) {
                           action = EditAction.LEFT_WORD;
                        } else if (KeyMask.sameKey(key, 94489280512L) || KeyMask.sameKey(key, -4294967313179869184L)) {
                           action = EditAction.RIGHT_WORD;
                        } else if (KeyMask.sameKey(key, 81604378624L) || KeyMask.sameKey(key, -4294967300294967296L)) {
                           action = EditAction.PREV_PARAGRAPH;
                        } else if (KeyMask.sameKey(key, 85899345920L) || KeyMask.sameKey(key, -4294967304589934592L)) {
                           action = EditAction.NEXT_PARAGRAPH;
                        } else if (KeyMask.sameKey(key, 154618822656L)) {
                           action = deletePrevChar;
                        } else if (KeyMask.sameKey(key, 481036337152L)) {
                           action = EditAction.DELETE_NEXT_WORD;
                        } else if (KeyMask.sameKey(key, 313532612608L)) {
                           action = EditAction.DESELECT;
                        } else {
                           action = null;
                        }
                     } else if (wordModifiers == 8) {
                        long key = (long)event.getKeyCode() << 32;
                        if (KeyMask.sameKey(key, 523986010112L) || KeyMask.sameKey(key, -4294967317474836480L)) {
                           action = EditAction.SELECT_LINE_START;
                        } else if (KeyMask.sameKey(key, 528280977408L) || KeyMask.sameKey(key, -4294967321769803776L)) {
                           action = EditAction.SELECT_LINE_END;
                        } else {
                           action = null;
                        }
                     } else if (wordModifiers == 1 && KeyMask.sameKey((long)event.getKeyCode() << 32, 481036337152L)) {
                        action = EditAction.DELETE_TO_LINE_END;
                     } else {
                        action = null;
                     }

                     if (action == null) {
                        int baseModifiers = KeyEventUtils.getModifiers(event);
                        // action starts as REDO so branches that leave it untouched return REDO:
                        // under modifiers 10 only key 231928233984L keeps it, under 2 only key
                        // 227633266688L skips every assignment and keeps it, while 231928233984L
                        // under 2 gives UNDO.
                        action = EditAction.REDO;
                        if (baseModifiers != 10) {
                           EditAction copy = EditAction.COPY;
                           EditAction cut = EditAction.CUT;
                           EditAction paste = EditAction.PASTE;
                           if (baseModifiers == 2) {
                              long key = (long)event.getKeyCode() << 32;
                              if (KeyMask.sameKey(key, 133143986176L) || KeyMask.sameKey(key, 532575944704L)
                                    || KeyMask.sameKey(key, -4294967334654705664L)) {
                                 action = copy;
                              } else if (KeyMask.sameKey(key, 214748364800L)) {
                                 action = paste;
                              } else if (KeyMask.sameKey(key, 223338299392L)) {
                                 action = cut;
                              } else if (KeyMask.sameKey(key, 124554051584L)) {
                                 action = EditAction.SELECT_ALL;
                              } else if (!KeyMask.sameKey(key, 227633266688L)) {
                                 if (KeyMask.sameKey(key, 231928233984L)) {
                                    action = EditAction.UNDO;
                                 } else {
                                    action = null;
                                 }
                              }
                           } else if (baseModifiers == 8) {
                              // Under modifier value 8 the base table gives selecting moves by
                              // character, line, page and line edge, plus one key pair for paste.
                              long key = (long)event.getKeyCode() << 32;
                              if (KeyMask.sameKey(key, 90194313216L) || KeyMask.sameKey(key, -4294967308884901888L)) {
                                 action = EditAction.SELECT_LEFT_CHAR;
                              } else if (KeyMask.sameKey(key, 94489280512L) || KeyMask.sameKey(key, -4294967313179869184L)) {
                                 action = EditAction.SELECT_RIGHT_CHAR;
                              } else if (KeyMask.sameKey(key, 81604378624L) || KeyMask.sameKey(key, -4294967300294967296L)) {
                                 action = EditAction.SELECT_UP;
                              } else if (KeyMask.sameKey(key, 85899345920L) || KeyMask.sameKey(key, -4294967304589934592L)) {
                                 action = EditAction.SELECT_DOWN;
                              } else if (KeyMask.sameKey(key, 395136991232L) || KeyMask.sameKey(key, -4294967326064771072L)) {
                                 action = EditAction.SELECT_PAGE_UP;
                              } else if (KeyMask.sameKey(key, 399431958528L) || KeyMask.sameKey(key, -4294967330359738368L)) {
                                 action = EditAction.SELECT_PAGE_DOWN;
                              } else if (KeyMask.sameKey(key, 523986010112L) || KeyMask.sameKey(key, -4294967317474836480L)) {
                                 action = EditAction.SELECT_LINE_START;
                              } else if (KeyMask.sameKey(key, 528280977408L) || KeyMask.sameKey(key, -4294967321769803776L)) {
                                 action = EditAction.SELECT_LINE_END;
                              } else if (KeyMask.sameKey(key, 532575944704L) || KeyMask.sameKey(key, -4294967334654705664L)) {
                                 action = paste;
                              } else {
                                 action = null;
                              }
                           } else if (baseModifiers == 0) {
                              // With modifier value 0 the base table covers plain cursor moves,
                              // new line, both deletes, tab, and three single keys for paste, cut
                              // and copy.
                              long key = (long)event.getKeyCode() << 32;
                              if (KeyMask.sameKey(key, 90194313216L) || KeyMask.sameKey(key, -4294967308884901888L)) {
                                 action = EditAction.LEFT_CHAR;
                              } else if (KeyMask.sameKey(key, 94489280512L) || KeyMask.sameKey(key, -4294967313179869184L)) {
                                 action = EditAction.RIGHT_CHAR;
                              } else if (KeyMask.sameKey(key, 81604378624L) || KeyMask.sameKey(key, -4294967300294967296L)) {
                                 action = EditAction.UP;
                              } else if (KeyMask.sameKey(key, 85899345920L) || KeyMask.sameKey(key, -4294967304589934592L)) {
                                 action = EditAction.DOWN;
                              } else if (KeyMask.sameKey(key, 98784247808L)) {
                                 action = EditAction.CENTER;
                              } else if (KeyMask.sameKey(key, 395136991232L) || KeyMask.sameKey(key, -4294967326064771072L)) {
                                 action = EditAction.PAGE_UP;
                              } else if (KeyMask.sameKey(key, 399431958528L) || KeyMask.sameKey(key, -4294967330359738368L)) {
                                 action = EditAction.PAGE_DOWN;
                              } else if (KeyMask.sameKey(key, 523986010112L) || KeyMask.sameKey(key, -4294967317474836480L)) {
                                 action = EditAction.LINE_START;
                              } else if (KeyMask.sameKey(key, 528280977408L) || KeyMask.sameKey(key, -4294967321769803776L)) {
                                 action = EditAction.LINE_END;
                              } else if (KeyMask.sameKey(key, 283467841536L) || KeyMask.sameKey(key, 687194767360L)) {
                                 action = EditAction.NEW_LINE;
                              } else if (KeyMask.sameKey(key, 287762808832L)) {
                                 action = deletePrevChar;
                              } else if (KeyMask.sameKey(key, 481036337152L)) {
                                 action = EditAction.DELETE_NEXT_CHAR;
                              } else if (KeyMask.sameKey(key, 1198295875584L)) {
                                 action = paste;
                              } else if (KeyMask.sameKey(key, 1189705940992L)) {
                                 action = cut;
                              } else if (KeyMask.sameKey(key, 1194000908288L)) {
                                 action = copy;
                              } else if (KeyMask.sameKey(key, 261993005056L)) {
                                 action = EditAction.TAB;
                              } else {
                                 action = null;
                              }
                           } else {
                              action = null;
                           }
                        } else if (!KeyMask.sameKey((long)event.getKeyCode() << 32, 231928233984L)) {
                           action = null;
                        }
                     }
                  }
               }

               // Actions that edit text are refused on a read-only field and return false; moves
               // and other non-editing actions still run there.
               if (action != null && (!action.editsText || editable)) {
                  // outcome starts true and is handed to the command; whatever it holds after the
                  // command runs is what invoke returns.
                  BooleanRef outcome = new BooleanRef();
                  outcome.element = true;
                  EditActionCommand command = new EditActionCommand(action, input, outcome, (byte)18);
                  TextValue current = input.value;
                  // The command works on a snapshot built from the current value, input.mapping,
                  // the current layout result and state rather than on input.value directly.
                  SelectionSnapshot snapshot = new SelectionSnapshot(current, input.mapping, input.layoutState.getLayoutResult(), state);
                  command.invoke(snapshot);
                  // The listener hears only of a changed selection range or text, so a move that
                  // lands where it started sends no change.
                  if (!SelectionUtils.rangesEqual(snapshot.selection, current.getSelection()) || !Checks.areEqual(snapshot.text, current.getText())) {
                     EditorListener listener = input.listener;
                     long selection = snapshot.selection;
                     listener.onChange(TextValue.copy(current, snapshot.text, selection, 4));
                  }

                  // forceSnapshot is set after every action that runs, whether or not it changed
                  // anything.
                  input.undoState.forceSnapshot = true;
                  handled = outcome.element;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
