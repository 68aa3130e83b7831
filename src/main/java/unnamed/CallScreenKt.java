package unnamed;

import java.util.List;

import uniffi.sub_core.QrMatrix;
import uniffi.sub_core.Sub_coreKt;

public abstract class CallScreenKt {

    public static final List languages = bq0.H(new LocalizedString[]{new LocalizedString("", "Как в телефоне"), new LocalizedString("ru", "Русский"), new LocalizedString("en", "English"), new LocalizedString("es", "Español")});
    public static final IconHolder callIcon = new IconHolder(new DefaultValueProvider((byte) 5));

    public static final void TransferItem(final ChatEntry message, rg0 composer, final int flags) {
        composer.b0(-904619258);
        int bits = flags;
        // When the caller left bits 2 and 4 clear, the message slot is filled here: 4 if the check
        // returns true, 2 otherwise. Bit 8 decides which of the two checks runs.
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.f(message) : composer.h(message)) ? 4 : 2;
        }
        if (!composer.S(bits & 1, (bits & 3) != 2)) {
            composer.V();
            jq1 scope = composer.t();
            if (scope != null) {
                scope.d = new TransferItemUpdate(message, flags, (byte) 1);
                return;
            }
            return;
        }
        // Without an attachment nothing is laid out. The update is registered with byte 0, unlike
        // the byte 1 used on the other exits.
        Attachment attachment = message.attachment;
        if (attachment == null) {
            jq1 scope2 = composer.t();
            if (scope2 != null) {
                scope2.d = new TransferItemUpdate(message, flags, (byte) 0);
                return;
            }
            return;
        }
        n61 modifierL = ModifierKt.l(dn2.z(Sizes.a, 4.0f), 0.0f, 2);
        wi biasAlignment = mj0.q;
        mu1 boxMeasurePolicyA = lu1.a(f6.b, biasAlignment, composer, 48);
        // The hash, the local map and the modifier are all read before the node is emitted, and
        // the setters below apply them in that order.
        int iHashCode = Long.hashCode(composer.U);
        nj1 persistentCompositionLocalMapL = composer.l();
        n61 modifierI = TextRangeUtils.I(composer, modifierL);
        jt.c.getClass();
        composer.d0();
        if (composer.T) {
            composer.k(nt0.X);
        } else {
            composer.m0();
        }
        KeyMask.G(Updaters.p, composer, boxMeasurePolicyA);
        KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL);
        Setter setter = Updaters.q;
        Integer num = iHashCode;
        KeyMask.G(setter, composer, num);
        KeyMask.E(composer);
        KeyMask.G(Updaters.n, composer, modifierI);
        // The icon box is nested inside the row; the composer.p(true) after the emoji closes it
        // before the spacer and the text column.
        n61 modifierK = my.k(ModifierKt.g(Sizes.a, 42.0f), eq.b(-63578010040664064L, 0.5f), CornerKt.a(10.0f));
        l41 measurePolicyC = BoxMeasureKt.c(mj0.k, false);
        int iHashCode2 = Long.hashCode(composer.U);
        nj1 persistentCompositionLocalMapL2 = composer.l();
        n61 modifierI2 = TextRangeUtils.I(composer, modifierK);
        composer.d0();
        if (composer.T) {
            composer.k(nt0.X);
        } else {
            composer.m0();
        }
        KeyMask.G(Updaters.p, composer, measurePolicyC);
        KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL2);
        gn1.r(iHashCode2, composer, setter, composer);
        KeyMask.G(Updaters.n, composer, modifierI2);
        wb2.b("📄", null, 0L, oq0.A(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
        composer.p(true);
        gr0.c(composer, ModifierKt.k(Sizes.a, 10.0f));
        qq rowMeasurePolicyA = oq.a(f6.c, mj0.s, composer, 0);
        int iHashCode3 = Long.hashCode(composer.U);
        nj1 persistentCompositionLocalMapL3 = composer.l();
        n61 modifierI3 = TextRangeUtils.I(composer, Sizes.a);
        composer.d0();
        if (composer.T) {
            composer.k(nt0.X);
        } else {
            composer.m0();
        }
        KeyMask.G(Updaters.p, composer, rowMeasurePolicyA);
        KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL3);
        gn1.r(iHashCode3, composer, setter, composer);
        KeyMask.G(Updaters.n, composer, modifierI3);
        wb2.b(attachment.name, null, -7064486762512384L, oq0.A(14), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241642);
        // The suffix appears only for remote attachments that are not yet downloaded. Local files
        // and finished downloads show the size alone.
        String str = ChatUtils.formatFileSize(attachment.size).concat(attachment.source.equals("remote") && !message.downloaded ? Strings2.localize(" · загрузка…") : "");
        wb2.b(str, null, -28537124219256832L, oq0.A(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        // The two calls close the text column and then the outer row, in that order.
        composer.p(true);
        composer.p(true);
        jq1 scope3 = composer.t();
        if (scope3 != null) {
            scope3.d = new TransferItemUpdate(message, flags, (byte) 1);
        }
    }

    public static final void ForwardList(final List list, final Callback2 callback2, final kf0 provider, rg0 composer, final int flags) {
        composer.b0(2036861625);
        int bits = flags | (composer.f(list) ? 4 : 2) | (composer.h(callback2) ? 32 : 16) | (composer.h(provider) ? 256 : 128);
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the second argument is false only when the
        // list, callback2 and provider slots read 2, 16 and 128 and bit 1 is clear.
        if (!composer.S(bits & 1, (bits & 147) != 146)) {
            composer.V();
        } else {
            na0 fillElement = ModifierKt.c;
            qq rowMeasurePolicyA = oq.a(f6.c, mj0.s, composer, 0);
            int iHashCode = Long.hashCode(composer.U);
            nj1 persistentCompositionLocalMapL = composer.l();
            n61 modifierI = TextRangeUtils.I(composer, fillElement);
            jt.c.getClass();
            composer.d0();
            if (composer.T) {
                composer.k(nt0.X);
            } else {
                composer.m0();
            }
            KeyMask.G(Updaters.p, composer, rowMeasurePolicyA);
            KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL);
            Setter setter = Updaters.q;
            Integer num = iHashCode;
            KeyMask.G(setter, composer, num);
            KeyMask.E(composer);
            KeyMask.G(Updaters.n, composer, modifierI);
            // provider's marks 128/256 shift right by 3 into the 16/32 slot that showBackHeader
            // reads for its second parameter. For example, 256 >> 3 = 32.
            showBackHeader(Strings2.localize("Переслать"), provider, composer, (bits >> 3) & 112);
            // The forwarding list at xq0.a is built even when list is empty; the placeholder text
            // is placed before it.
            if (list.isEmpty()) {
                composer.a0(1993378390);
                wb2.b(Strings2.localize("Пока некому пересылать"), dn2.z(Sizes.a, 24.0f), -28537124219256832L, oq0.A(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(1993489215);
                composer.p(false);
            }
            // A slot reading 4 (list) or 32 (callback2) means that argument tested true above.
            // Either one forces a new ActionRunner, so it never keeps an older list or callback.
            int i = ((bits & 14) != 4 ? 0 : 1) | ((bits & 112) != 32 ? 0 : 1);
            Object objP = composer.P();
            if (i != 0 || objP == Markers.a) {
                objP = new ActionRunner(list, callback2, (byte) 21);
                composer.j0(objP);
            }
            xq0.a(6, 1022, null, null, null, null, null, (Callback2) objP, composer, null, fillElement, null, false);
            composer.p(true);
        }
        jq1 scope2 = composer.t();
        if (scope2 != null) {
            scope2.d = new ForwardListUpdate(list, callback2, provider, flags, (byte) 5);
        }
    }

    public static final void ScreenContainer(n61 modifier, rg0 composer, int flags) {
        composer.b0(1402848004);
        if (!composer.S(flags & 1, (flags & 3) != 2)) {
            composer.V();
        } else {
            Object objP = composer.P();
            if (objP == Markers.a) {
                objP = new ActionDispatcher((byte) 10);
                composer.j0(objP);
            }
            // The dispatcher is created once and reused across later calls, because only the first
            // pass stores it.
            my.a(modifier, (Callback2) objP, composer, 54);
        }
        jq1 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContainerUpdate(modifier, flags, (byte) 4);
        }
    }

    public static final void InviteDialog(final kf0 invite2, final Callback2 callback2, final kf0 provider, final kf0 provider2, final boolean z, final kf0 provider3, rg0 composer, final int flags) {
        composer.b0(1421453021);
        int bits = flags | (composer.h(invite2) ? 4 : 2) | (composer.h(callback2) ? 32 : 16) | (composer.h(provider) ? 256 : 128)
                | (composer.h(provider2) ? 2048 : 1024) | (composer.g(z) ? 16384 : 8192);
        // 74899 is 1|2|16|128|1024|8192|65536, and 74898 is the same set without bit 1. Bit 65536
        // is never set here from provider3; it can only arrive in the caller's flags.
        if (!composer.S(bits & 1, (74899 & bits) != 74898)) {
            composer.V();
        } else {
            Object objP = composer.P();
            Object obj = Markers.a;
            if (objP == obj) {
                objP = new InviteState(0);
                composer.j0(objP);
            }
            InviteState inviteState = (InviteState) objP;
            // The invite is read again from invite2 whenever the test on inviteState.g() returns
            // true; otherwise the stored Invite2 is reused.
            boolean zD2 = composer.d(inviteState.g());
            Object objP2 = composer.P();
            if (zD2 || objP2 == obj) {
                objP2 = (Invite2) invite2.a();
                composer.j0(objP2);
            }
            final Invite2 invite22 = (Invite2) objP2;
            // The QR matrix is computed again only when the link tests true, so other updates do
            // not call qrCode.
            boolean z2 = composer.f(invite22.link);
            Object objP3 = composer.P();
            if (z2 || objP3 == obj) {
                // The QR code carries the link with a query marker in front of the fragment
                String strZ = StringUtilsKt.Z(invite22.link, "/i#", "/i?q#");
                objP3 = Sub_coreKt.qrCode(strZ);
                composer.j0(objP3);
            }
            final QrMatrix qrMatrix = (QrMatrix) objP3;
            na0 fillElement = ModifierKt.c;
            qq rowMeasurePolicyA = oq.a(f6.c, mj0.s, composer, 0);
            int iHashCode = Long.hashCode(composer.U);
            nj1 persistentCompositionLocalMapL = composer.l();
            n61 modifierI = TextRangeUtils.I(composer, fillElement);
            jt.c.getClass();
            composer.d0();
            if (composer.T) {
                composer.k(nt0.X);
            } else {
                composer.m0();
            }
            KeyMask.G(Updaters.p, composer, rowMeasurePolicyA);
            KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL);
            Setter setter = Updaters.q;
            Integer num = iHashCode;
            KeyMask.G(setter, composer, num);
            KeyMask.E(composer);
            KeyMask.G(Updaters.n, composer, modifierI);
            // provider2's marks 1024/2048 shift right by 6 into the 16/32 slot. For example, 2048
            // >> 6 = 32.
            showBackHeader(Strings2.localize("Пригласить"), provider2, composer, (bits >> 6) & 112);
            n61 weight = new du0(1.0f, true);
            na0 fillWidth = ModifierKt.a;
            n61 modifierC = dn2.z(weight.c(fillWidth), 24.0f);
            vi vertical = mj0.t;
            qq rowMeasurePolicyA2 = oq.a(f6.d, vertical, composer, 54);
            int iHashCode2 = Long.hashCode(composer.U);
            nj1 persistentCompositionLocalMapL2 = composer.l();
            n61 modifierI2 = TextRangeUtils.I(composer, modifierC);
            composer.d0();
            if (composer.T) {
                composer.k(nt0.X);
            } else {
                composer.m0();
            }
            KeyMask.G(Updaters.p, composer, rowMeasurePolicyA2);
            KeyMask.G(Updaters.o, composer, persistentCompositionLocalMapL2);
            gn1.r(iHashCode2, composer, setter, composer);
            KeyMask.G(Updaters.n, composer, modifierI2);
            showContentCard(ModifierKt.g(Sizes.a, 64.0f), composer, 6);
            gr0.c(composer, ModifierKt.d(Sizes.a, 18.0f));
            // Both branches get the same 260.0f, so switching z swaps the content without changing
            // the layout.
            if (z) {
                composer.a0(-406643519);
                ParticleField(ModifierKt.g(Sizes.a, 260.0f), provider3, composer, 54);
            } else {
                composer.a0(-406641805);
                drawQrMatrix(qrMatrix, ModifierKt.g(Sizes.a, 260.0f), composer, QrMatrix.$stable | 48);
            }
            composer.p(false);
            gr0.c(composer, ModifierKt.d(Sizes.a, 18.0f));
            wb2.b(Strings2.localize("Уникальный код: 1 человек, 7 дней"), null, -7064486762512384L, oq0.A(16), null, null, 0L, new TextColorSpec(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            composer.p(true);
            String strN = Strings2.localize("Поделиться");
            n61 modifierA = dn2.A(Sizes.a, 16.0f, 8.0f);
            // The share action is rebuilt when callback2's slot reads 32 or invite22 tests true,
            // so it never captures an earlier invite.
            boolean z4 = (bits & 112) == 32 | composer.h(invite22);
            Object objP5 = composer.P();
            if (z4 || objP5 == obj) {
                objP5 = new CaseDispatchFunction0(callback2, invite22, (byte) 24);
                composer.j0(objP5);
            }
            showActionButton(strN, modifierA, (kf0) objP5, composer, 48);
            String strN2 = Strings2.localize("Отменить приглашение");
            long jA = oq0.A(14);
            // The cancel action is rebuilt only when provider's slot (mask 896) reads 256.
            // inviteState is created once for this slot and is passed unchanged.
            int i2 = (bits & 896) == 256 ? 1 : 0;
            Object objP6 = composer.P();
            if (i2 != 0 || objP6 == obj) {
                objP6 = new CaseDispatchFunction0(provider, inviteState, (byte) 25);
                composer.j0(objP6);
            }
            wb2.b(strN2, dn2.z(be1.s(fillWidth, false, null, (kf0) objP6, 15), 14.0f), -28537124219256832L, jA, null, null, 0L, new TextColorSpec(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
            composer.p(true);
        }
        jq1 scope = composer.t();
        if (scope != null) {
            scope.d = new InviteDialogUpdate(invite2, callback2, provider, provider2, z, provider3, flags);
        }
    }

    public static final void SectionHeader(CanvasContent content, n61 modifier, rg0 composer, int i) {
        composer.b0(356756909);
        int bits = i | (true != composer.f(modifier) ? 16 : 32);
        if (!composer.S(bits & 1, (bits & 19) != 18)) {
            composer.V();
        } else {
            Object objP = composer.P();
            if (objP == Markers.a) {
                objP = new CanvasDrawAction(content, (byte) 1);
                composer.j0(objP);
            }
            my.a(modifier, (Callback2) objP, composer, (bits >> 3) & 14);
        }
        jq1 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionHeaderUpdate((byte) 11, i, content, modifier);
        }
    }
}
