package unnamed;
import android.media.MediaRecorder;

import app.sub.R;

import org.webrtc.VideoTrack;

public abstract class CallScreenKt {
   public static final u72 callIcon;

   public static final void showBackHeader(String title, kf0 onBack, rg0 composer, int changed) {
      composer.b0(-1369632010);
      int dirty = changed;
      if ((changed & 6) == 0) {
         int titleFlag;
         if (composer.f(title)) {
            titleFlag = 4;
         } else {
            titleFlag = 2;
         }

         dirty = changed | titleFlag;
      }

      int flags = dirty;
      if ((changed & 48) == 0) {
         int backFlag;
         if (composer.h(onBack)) {
            backFlag = 32;
         } else {
            backFlag = 16;
         }

         flags = dirty | backFlag;
      }

      // Each parameter gets a two-bit field: bits 2/4 for title and 16/32 for onBack. The check
      // runs only when the caller left that field at 0. 19 is 16|2|1 and 18 is 16|2, so the else
      // branch is taken only when both fields hold their "false" value (2 and 16) and bit 0 is
      // clear.
      if (composer.S(flags & 1, (flags & 19) != 18)) {
         n61 rowModifier = dn2.A(k22.a, 12.0F, 14.0F);
         wi verticalAlignment = mj0.q;
         mu1 measurePolicy = lu1.a(f6.b, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.U);
         nj1 locals = composer.l();
         n61 materialized = xn.I(composer, rowModifier);
         jt.c.getClass();
         composer.d0();
         if (composer.T) {
            composer.k(nt0.X);
         } else {
            composer.m0();
         }

         as0.G(ei0.p, composer, measurePolicy);
         as0.G(ei0.o, composer, locals);
         Integer keyHashBoxed = keyHash;
         as0.G(ei0.q, composer, keyHashBoxed);
         as0.E(composer);
         as0.G(ei0.n, composer, materialized);
         hm0 backIcon = xn.E();
         String backLabel = Localization.translate("Назад");
         k61 base = k61.a;
         n61 iconSize = k22.g(base, 24.0F);
         boolean backChanged;
         // The click handler is rebuilt when onBack's field reads 32. It is also built when the
         // stored value is still qt.a, which happens on the first pass.
         if ((flags & 112) == 32) {
            backChanged = true;
         } else {
            backChanged = false;
         }

         Object onClick = composer.P();
         if (backChanged || onClick == qt.a) {
            onClick = new pj(onBack, (byte)2);
            composer.j0(onClick);
         }

         am0.a(backIcon, backLabel, be1.s(iconSize, false, null, (kf0)onClick, 15), -7064486762512384L, composer, 3072);
         gr0.c(composer, k22.k(base, 14.0F));
         // flags & 14 forwards title's two-bit field as the first-parameter field of this call.
         wb2.b(title, null, -7064486762512384L, oq0.A(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 14 | 0x6180, 0, 262122);
         composer.p(true);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         // The original changed value is stored here, not the computed flags.
         scope.d = new m11(title, onBack, changed);
      }

   }

   public static final void showContentCard(n61 modifier, rg0 composer, int changed) {
      composer.b0(1830249467);
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         Object drawBlock = composer.P();
         // The draw block takes no inputs, so it is built once and never rebuilt.
         if (drawBlock == qt.a) {
            drawBlock = new ActionDispatcher((byte)9);
            composer.j0(drawBlock);
         }

         qk.a(clipCorners(modifier, (vf0)drawBlock, 50.0F, 40.0F, 175.0F, 145.0F), composer, 0);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         scope.d = new k11(modifier, changed, (byte)3);
      }

   }

   public static final void showColoredBox(long color, n61 modifier, rg0 composer, int changed) {
      composer.b0(918680449);
      int flags = changed;
      if ((changed & 6) == 0) {
         byte colorFlag;
         if (composer.e(color)) {
            colorFlag = 4;
         } else {
            colorFlag = 2;
         }

         flags = changed | colorFlag;
      }

      // modifier's field occupies bits 16/32, the same layout as the title/onBack pair above.
      if ((changed & 48) == 0) {
         if (composer.f(modifier)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if (composer.S(flags & 1, (flags & 19) != 18)) {
         boolean colorChanged;
         // The draw block captures color, so it must be rebuilt when color's field reads 4.
         // Otherwise it keeps drawing the old color.
         if ((flags & 14) == 4) {
            colorChanged = true;
         } else {
            colorChanged = false;
         }

         Object drawBlock = composer.P();
         if (colorChanged || drawBlock == qt.a) {
            drawBlock = new kl(color, (byte)4);
            composer.j0(drawBlock);
         }

         // Shifting by 3 moves modifier's field from 16/32 down to 2/4, the first-parameter slot
         // of my.a. For example, 32 >> 3 = 4.
         my.a(modifier, (vf0)drawBlock, composer, flags >> 3 & 14);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         scope.d = new g11(color, modifier, changed);
      }

   }

   public static final void showAddContactDialog(String name, kf0 onAdd, kf0 onCancel, rg0 composer, int changed) {
      composer.b0(-1334571313);
      // Unlike the other functions, all three checks run unconditionally, whatever bits the caller
      // passed in changed. 147 is 128|16|2|1, and 146 is the all-"false" pattern.
      int flags = changed | (composer.f(name) ? 4 : 2) | (composer.h(onAdd) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128);

      if (composer.S(flags & 1, (flags & 147) != 146)) {
         n61 columnModifier = dn2.z(k22.c, 24.0F);
         vi horizontalAlignment = mj0.t;
         qq measurePolicy = oq.a(f6.c, horizontalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.U);
         nj1 locals = composer.l();
         n61 materialized = xn.I(composer, columnModifier);
         jt.c.getClass();
         composer.d0();
         if (composer.T) {
            composer.k(nt0.X);
         } else {
            composer.m0();
         }

         as0.G(ei0.p, composer, measurePolicy);
         as0.G(ei0.o, composer, locals);
         Integer keyHashBoxed = keyHash;
         as0.G(ei0.q, composer, keyHashBoxed);
         as0.E(composer);
         as0.G(ei0.n, composer, materialized);
         gr0.c(composer, new du0(1.0F, true));
         drawInitial(name, 96, composer, flags & 14 | 48);
         k61 base = k61.a;
         gr0.c(composer, k22.d(base, 20.0F));
         String question;
         // An empty name falls back to the generic question. Otherwise the text becomes the
         // translated label, a space, the name and "?".
         if (name.length() == 0) {
            question = Localization.translate("Добавить контакт?");
         } else {
            String addLabel = Localization.translate("Добавить");
            StringBuilder builder = new StringBuilder(addLabel);
            builder.append(" ");
            builder.append(name);
            builder.append("?");
            question = builder.toString();
         }

         wb2.b(question, null, -7064486762512384L, oq0.A(22), null, ve0.i, 0L, new z82(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261034);
         gr0.c(composer, new du0(1.0F, true));
         // flags << 3 & 896 moves onAdd's field from 16/32 to 128/256, matching its position as
         // third argument. For example, 32 << 3 = 256.
         showActionButton(Localization.translate("Добавить"), dn2.B(base, 0.0F, 4.0F, 1), onAdd, composer, flags << 3 & 896 | 48);
         // onCancel is already third here, so its field (128/256) is forwarded unshifted.
         InfoText(Localization.translate("Отмена"), dn2.B(base, 0.0F, 8.0F, 1), onCancel, composer, flags & 896 | 48);
         composer.p(true);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         scope.d = new fa(name, onAdd, onCancel, changed, (byte)7);
      }

   }

   public static final void showVideoTrack(VideoTrack track, boolean mirror, n61 modifier, rg0 composer, int changed) {
      composer.b0(-1051788866);
      // track's field is always computed. mirror gets no field, so it never takes part in the skip
      // check.
      int flags = (composer.h(track) ? 4 : 2) | changed;
      if ((changed & 384) == 0) {
         if (composer.f(modifier)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      if (composer.S(flags & 1, (flags & 147) != 146)) {
         Object stored = composer.P();
         zl2 empty = qt.a;
         if (stored == empty) {
            stored = m02.B(null);
            composer.j0(stored);
         }

         a91 renderer = (a91)stored;
         Object storedFactory = composer.P();
         if (storedFactory == empty) {
            // The factory is built only on the first pass. It captures the first mirror value and
            // the renderer holder, and later mirror values do not reach it.
            storedFactory = new s9(mirror, renderer);
            composer.j0(storedFactory);
         }

         vf0 factory = (vf0)storedFactory;
         Object storedUpdate = composer.P();
         if (storedUpdate == empty) {
            storedUpdate = new ActionDispatcher((byte)14);
            composer.j0(storedUpdate);
         }

         // flags >> 3 & 112 moves modifier's field from 128/256 to 16/32, the second-parameter
         // slot, because modifier is the second argument. For example, 256 >> 3 = 32.
         e41.a(factory, modifier, (vf0)storedUpdate, null, composer, flags >> 3 & 112 | 3072);
         Object currentRenderer = renderer.getValue();
         boolean trackChanged = composer.h(track);
         Object storedEffect = composer.P();
         // The effect captures track, so it is rebuilt whenever the track check reports a change.
         if (trackChanged || storedEffect == empty) {
            storedEffect = new e(renderer, track, (byte)25);
            composer.j0(storedEffect);
         }

         be1.g(track, currentRenderer, (vf0)storedEffect, composer);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         scope.d = new l21(track, mirror, modifier, changed);
      }

   }

   public static final void showAttachmentMenu(vf0 onPick, rg0 composer, int changed) {
      composer.b0(1026564327);
      int flags = changed | (composer.h(onPick) ? 4 : 2);

      if (composer.S(flags & 1, (flags & 3) != 2)) {
         eu1 shape = fu1.a(28.0F);
         k61 base = k61.a;
         n61 menuModifier = dn2.z(my.k(base, -1861625807487631360L, shape), 14.0F);
         // The outer column holds two rows of two options each. Every opening sequence below is
         // closed by one composer.p(true), so the calls must stay balanced.
         qq columnPolicy = oq.a(new ld(12.0F, true, new hd((byte)0)), mj0.s, composer, 6);
         int keyHash = Long.hashCode(composer.U);
         nj1 locals = composer.l();
         n61 materialized = xn.I(composer, menuModifier);
         jt.c.getClass();
         composer.d0();
         boolean inserting = composer.T;
         k2 nodeFactory = nt0.X;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         db setMeasurePolicy = ei0.p;
         as0.G(setMeasurePolicy, composer, columnPolicy);
         db setLocals = ei0.o;
         as0.G(setLocals, composer, locals);
         Integer keyHashBoxed = keyHash;
         db setKeyHash = ei0.q;
         as0.G(setKeyHash, composer, keyHashBoxed);
         as0.E(composer);
         db setModifier = ei0.n;
         as0.G(setModifier, composer, materialized);
         ld rowSpacing = new ld(12.0F, true, new hd((byte)0));
         wi rowAlignment = mj0.p;
         mu1 firstRowPolicy = lu1.a(rowSpacing, rowAlignment, composer, 6);
         int firstRowKeyHash = Long.hashCode(composer.U);
         nj1 firstRowLocals = composer.l();
         n61 firstRowModifier = xn.I(composer, base);
         composer.d0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         as0.G(setMeasurePolicy, composer, firstRowPolicy);
         as0.G(setLocals, composer, firstRowLocals);
         gn1.r(firstRowKeyHash, composer, setKeyHash, composer);
         as0.G(setModifier, composer, firstRowModifier);
         String photoLabel = Localization.translate("Камера — фото");
         int pickFlags = flags & 14;
         // pickFlags == 4 means onPick's field reports a change. All four handlers test it,
         // because each captures onPick.
         boolean pickChanged = pickFlags == 4;
         Object photoClick = composer.P();
         zl2 empty = qt.a;
         if (pickChanged || photoClick == empty) {
            // The byte argument 0, 1, 2 or 3 is what tells the four options apart when they call
            // onPick.
            photoClick = new s11(onPick, (byte)0);
            composer.j0(photoClick);
         }

         attachmentOption(R.drawable.ic_attach_camera, photoLabel, (kf0)photoClick, composer, 0);
         String videoLabel = Localization.translate("Камера — видео");
         pickChanged = pickFlags == 4;
         Object videoClick = composer.P();
         if (pickChanged || videoClick == empty) {
            videoClick = new s11(onPick, (byte)1);
            composer.j0(videoClick);
         }

         attachmentOption(R.drawable.ic_attach_video, videoLabel, (kf0)videoClick, composer, 0);
         // Closes the first row before the second row is opened.
         composer.p(true);
         mu1 secondRowPolicy = lu1.a(new ld(12.0F, true, new hd((byte)0)), rowAlignment, composer, 6);
         int secondRowKeyHash = Long.hashCode(composer.U);
         nj1 secondRowLocals = composer.l();
         n61 secondRowModifier = xn.I(composer, base);
         composer.d0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         as0.G(setMeasurePolicy, composer, secondRowPolicy);
         as0.G(setLocals, composer, secondRowLocals);
         gn1.r(secondRowKeyHash, composer, setKeyHash, composer);
         as0.G(setModifier, composer, secondRowModifier);
         String galleryLabel = Localization.translate("Галерея");
         pickChanged = pickFlags == 4;
         Object galleryClick = composer.P();
         if (pickChanged || galleryClick == empty) {
            galleryClick = new s11(onPick, (byte)2);
            composer.j0(galleryClick);
         }

         attachmentOption(R.drawable.ic_attach_gallery, galleryLabel, (kf0)galleryClick, composer, 0);
         String fileLabel = Localization.translate("Файл");
         pickChanged = pickFlags == 4;
         Object fileClick = composer.P();
         if (pickChanged || fileClick == empty) {
            fileClick = new s11(onPick, (byte)3);
            composer.j0(fileClick);
         }

         attachmentOption(R.drawable.ic_attach_file, fileLabel, (kf0)fileClick, composer, 0);
         // The first call closes the second row and the next closes the outer column.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      jq1 scope = composer.t();
      if (scope != null) {
         scope.d = new q(onPick, changed, (byte)17);
      }

   }

   public static final void showVoicePlayer(Wrapper message, boolean playing, kf0 onToggle, rg0 composer, int changed) {
      composer.b0(1623588692);
      int flags = changed;
      // Bit 8 of changed picks which of the two checks runs on message, f when clear and h when
      // set.
      if ((changed & 6) == 0) {
         boolean messageChanged;
         if ((changed & 8) == 0) {
            messageChanged = composer.f(message);
         } else {
            messageChanged = composer.h(message);
         }

         byte messageFlag;
         if (messageChanged) {
            messageFlag = 4;
         } else {
            messageFlag = 2;
         }

         flags = changed | messageFlag;
      }

      if ((changed & 48) == 0) {
         if (composer.g(playing)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.h(onToggle)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      jq1 scope;
      if (composer.S(flags & 1, (flags & 147) != 146)) {
         Attachment attachment = message.j;
         // A message without an attachment draws nothing. It still stores the same kind of scope
         // entry as the normal path before returning.
         if (attachment == null) {
            scope = composer.t();
            if (scope != null) {
               scope.d = new y11(message, playing, onToggle, changed, (byte)0);
            }

            return;
         }

         // duration is used as a divisor, so keep it at least 1
         long duration = attachment.g;
         if (duration < 1L) {
            duration = 1L;
         }

         Object stored = composer.P();
         zl2 empty = qt.a;
         if (stored == empty) {
            stored = m02.B(0L);
            composer.j0(stored);
         }

         a91 position = (a91)stored;
         Boolean playingKey = playing;
         // The playback effect captures playing, so it is rebuilt whenever playing's field reads
         // 32.
         boolean playingChanged = (flags & 112) == 32;
         Object storedEffect = composer.P();
         if (playingChanged || storedEffect == empty) {
            storedEffect = new j31(playing, position, null);
            composer.j0(storedEffect);
         }

         be1.j((zf0)storedEffect, composer, playingKey);
         boolean available;
         // The player counts as available when the attachment state is "have" or message.c is
         // true. This one flag sets the button color, is passed along with the click handler, and
         // switches the label to loading text.
         if (!attachment.i.equals("have") && !message.c) {
            available = false;
         } else {
            available = true;
         }

         k61 base = k61.a;
         n61 rowModifier = k22.k(dn2.z(base, 4.0F), 230.0F);
         wi verticalAlignment = mj0.q;
         mu1 rowPolicy = lu1.a(f6.b, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.U);
         nj1 locals = composer.l();
         n61 materialized = xn.I(composer, rowModifier);
         jt.c.getClass();
         composer.d0();
         boolean inserting = composer.T;
         k2 nodeFactory = nt0.X;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         db setMeasurePolicy = ei0.p;
         as0.G(setMeasurePolicy, composer, rowPolicy);
         db setLocals = ei0.o;
         as0.G(setLocals, composer, locals);
         Integer keyHashBoxed = keyHash;
         db setKeyHash = ei0.q;
         as0.G(setKeyHash, composer, keyHashBoxed);
         as0.E(composer);
         db setModifier = ei0.n;
         as0.G(setModifier, composer, materialized);
         n61 buttonSize = k22.g(base, 42.0F);
         c52 positionState = position;
         n61 buttonBackground = my.k(buttonSize, available ? -45657611185422336L : -40969486878113792L, fu1.a);
         // onToggle's field sits at 128/256, so 256 means the handler must be rebuilt.
         boolean toggleChanged = (flags & 896) == 256;
         Object toggleClick = composer.P();
         if (toggleChanged || toggleClick == empty) {
            toggleClick = new pj(onToggle, (byte)7);
            composer.j0(toggleClick);
         }

         n61 buttonModifier = be1.s(buttonBackground, available, null, (kf0)toggleClick, 14);
         l41 boxPolicy = qk.c(mj0.k, false);
         int buttonKeyHash = Long.hashCode(composer.U);
         nj1 buttonLocals = composer.l();
         n61 buttonMaterialized = xn.I(composer, buttonModifier);
         composer.d0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         as0.G(setMeasurePolicy, composer, boxPolicy);
         as0.G(setLocals, composer, buttonLocals);
         gn1.r(buttonKeyHash, composer, setKeyHash, composer);
         as0.G(setModifier, composer, buttonMaterialized);
         // The symbol and its size follow playing: the pause glyph at 14 and the play glyph at 18.
         wb2.b(playing ? "❚❚" : "▶", null, -63578010040664064L, playing ? oq0.A(14) : oq0.A(18), null, ve0.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262058);
         composer.p(true);
         gr0.c(composer, k22.k(base, 10.0F));
         du0 weight = new du0(1.0F, true);
         qq columnPolicy = oq.a(f6.c, mj0.s, composer, 0);
         int columnKeyHash = Long.hashCode(composer.U);
         nj1 columnLocals = composer.l();
         n61 columnMaterialized = xn.I(composer, weight);
         composer.d0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         as0.G(setMeasurePolicy, composer, columnPolicy);
         as0.G(setLocals, composer, columnLocals);
         gn1.r(columnKeyHash, composer, setKeyHash, composer);
         as0.G(setModifier, composer, columnMaterialized);
         // flat placeholder waveform when none was recorded
         byte[] waveform = attachment.f;
         if (waveform == null) {
            waveform = new byte[64];

            for (int index = 0; index < 64; ++index) {
               waveform[index] = 40;
            }
         }

         // Progress is position divided by the clamped duration, passed with bounds 0 and 1. For
         // example, 1500 / 3000 gives 0.5. A zero duration was raised to 1 above, so there is no
         // division by zero.
         float progress = ds0.h((float)((Number)positionState.getValue()).longValue() / duration, 0.0F, 1.0F);
         n61 waveformModifier = k22.d(k22.a, 28.0F);
         // The draw block is rebuilt when either the waveform array or the progress value changes.
         boolean waveformChanged = composer.h(waveform) | composer.c(progress);
         Object drawBlock = composer.P();
         if (waveformChanged || drawBlock == empty) {
            drawBlock = new vj(waveform, progress, (byte)2);
            composer.j0(drawBlock);
         }

         my.a(waveformModifier, (vf0)drawBlock, composer, 6);
         gr0.c(composer, k22.d(base, 2.0F));
         String timeLabel;
         if (!available) {
            timeLabel = Localization.translate("загрузка…");
         } else {
            MediaRecorder recorder = VoiceRecorder.recorder;
            // While playing, the label shows the current position; otherwise it shows the total
            // duration, which is at least 1 after the clamp.
            timeLabel = VoiceRecorder.formatDuration(playing ? ((Number)positionState.getValue()).longValue() : duration);
         }

         wb2.b(timeLabel, null, -28537124219256832L, oq0.A(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      scope = composer.t();
      if (scope == null) {
         return;
      }

      scope.d = new y11(message, playing, onToggle, changed, (byte)1);
   }
}
