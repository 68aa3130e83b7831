package unnamed;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.webrtc.VideoTrack;

public abstract class CallScreenKt {
    public static final u72 callIcon;

    public static final void CallIconButton(long color, kf0 onClick, ms icon, rg0 composer, int changed) {
        composer.b0(1913477121);
        int dirty;
        // Only the onClick slot (bits 0x30) is computed here. If the caller already set those
        // bits, they are taken as given.
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(onClick) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if (!composer.S(dirty & 1, (dirty & 147) != 146)) {
            composer.V();
        } else {
            n61 background = my.k(f6.f(k22.g(k61.a, 72.0f), fu1.a), color, ek.i);
            // The cached click wrapper is rebuilt only when onClick was marked changed (32) or the
            // slot still holds qt.a.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickHandler = composer.P();
            if (onClickChanged || clickHandler == qt.a) {
                clickHandler = new CallbackLambda(onClick, (byte) 17);
                composer.j0(clickHandler);
            }
            n61 clickable = be1.s(background, false, null, (kf0) clickHandler, 15);
            l41 measurePolicy = qk.c(mj0.k, false);
            int keyHash = Long.hashCode(composer.U);
            nj1 locals = composer.l();
            n61 modifier = xn.I(composer, clickable);
            jt.c.getClass();
            composer.d0();
            if (composer.T) {
                composer.k(nt0.X);
            } else {
                composer.m0();
            }
            // Policy, locals, key hash and modifier are applied in this same order for every box,
            // row and column in this file.
            as0.G(ei0.p, composer, measurePolicy);
            as0.G(ei0.o, composer, locals);
            as0.G(ei0.q, composer, Integer.valueOf(keyHash));
            as0.E(composer);
            as0.G(ei0.n, composer, modifier);
            icon.e(composer, 6);
            composer.p(true);
        }
        jq1 scope = composer.t();
        if (scope != null) {
            // The restart lambda captures the original changed value, not dirty.
            scope.d = new ButtonRestartLambda(color, onClick, icon, changed, (byte) 2);
        }
    }

    public static final void CallScreen(CallState callState, kf0 onAnswer, rg0 composer, int changed) {
        bm2 rowArrangement = f6.e;
        composer.b0(-1123302998);
        // The bits 4/2 mark callState and the bits 32/16 mark onAnswer as changed or unchanged,
        // and the result is checked with (dirty & 19) != 18.
        int dirty = changed | (composer.h(callState) ? 4 : 2) | (composer.h(onAnswer) ? 32 : 16);
        if (!composer.S(dirty & 1, (dirty & 19) != 18)) {
            composer.V();
        } else {
            Object remembered = composer.P();
            zl2 empty = qt.a;
            // The start clock value is read once, on the first pass, and then kept in the slot.
            if (remembered == empty) {
                remembered = m02.B(System.currentTimeMillis());
                composer.j0(remembered);
            }
            a91 now = (a91) remembered;
            final CallDirection callDirection = callState.direction;
            final Point point = callState.peer;
            final boolean cameraEnabled = callState.cameraEnabled;
            final boolean isVideo = callState.isVideo;
            Object tickerEffect = composer.P();
            if (tickerEffect == empty) {
                tickerEffect = new ClockTickEffect(now, null, (byte) 0);
                composer.j0(tickerEffect);
            }
            be1.j((zf0) tickerEffect, composer, callDirection);
            VideoTrack videoTrack = (VideoTrack) CallManager.remoteStreamState.getValue();
            final VideoTrack videoTrack2 = (VideoTrack) CallManager.localVideoTrackState.getValue();
            na0 fillMaxSize = k22.c;
            n61 background = my.k(fillMaxSize, -67252642325200896L, ek.i);
            l41 boxPolicy = qk.c(mj0.g, false);
            int keyHash = Long.hashCode(composer.U);
            nj1 locals = composer.l();
            n61 boxModifier = xn.I(composer, background);
            jt.c.getClass();
            composer.d0();
            boolean inserting = composer.T;
            c52 clock = now;
            k2 nodeFactory = nt0.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            db setPolicy = ei0.p;
            as0.G(setPolicy, composer, boxPolicy);
            db setLocals = ei0.o;
            as0.G(setLocals, composer, locals);
            db setKeyHash = ei0.q;
            as0.G(setKeyHash, composer, Integer.valueOf(keyHash));
            as0.E(composer);
            db setModifier = ei0.n;
            as0.G(setModifier, composer, boxModifier);
            // The remote video fills the box only for an active video call whose remote track is
            // present. Either branch is closed by the shared p(false) below.
            if (!isVideo || videoTrack == null || callDirection != CallDirection.Active) {
                composer.a0(-203443138);
            } else {
                composer.a0(2071645533);
                showVideoTrack(videoTrack, false, fillMaxSize, composer, 432);
            }
            composer.p(false);
            k61 modifierCompanion = k61.a;
            if (!isVideo || videoTrack2 == null || !cameraEnabled) {
                composer.a0(-203134626);
                composer.p(false);
            } else {
                // Outside Active the local camera takes fillMaxSize, so the caller's own preview
                // fills the screen while ringing or connecting.
                composer.a0(2071649192);
                // small local preview in the corner while the call is active
                showVideoTrack(videoTrack2, true, callDirection == CallDirection.Active ? f6.f(k22.h(dn2.z(ei0.i(modifierCompanion, mj0.i), 16.0f), 110.0f, 160.0f), fu1.a(12.0f)) : fillMaxSize, composer, 48);
                composer.p(false);
            }
            n61 columnPadding = dn2.z(fillMaxSize, 24.0f);
            vi horizontalAlignment = mj0.t;
            qq columnPolicy = oq.a(f6.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.U);
            nj1 columnLocals = composer.l();
            n61 columnModifier = xn.I(composer, columnPadding);
            composer.d0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            as0.G(setPolicy, composer, columnPolicy);
            as0.G(setLocals, composer, columnLocals);
            gn1.r(columnKeyHash, composer, setKeyHash, composer);
            as0.G(setModifier, composer, columnModifier);
            gr0.c(composer, k22.d(modifierCompanion, 48.0f));
            // The large initial is hidden only during an active video call, where the remote video
            // takes its place.
            if (!isVideo || callDirection != CallDirection.Active) {
                composer.a0(632884744);
                drawInitial(point.name, 96, composer, 48);
            } else {
                composer.a0(-1855384428);
            }
            composer.p(false);
            gr0.c(composer, k22.d(modifierCompanion, 16.0f));
            wb2.b(point.name, null, -4294967296L, oq0.A(26), null, ve0.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            gr0.c(composer, k22.d(modifierCompanion, 6.0f));
            String status;
            // This switch uses ordinal(), so reordering the CallDirection constants changes which
            // text appears. Case 3 is the only one that reads startTime.
            switch (callDirection.ordinal()) {
                case 0:
                    status = Strings2.localize("Звоню…");
                    break;
                case 1:
                    if (isVideo) {
                        status = Strings2.localize("Входящий видеозвонок");
                        break;
                    } else {
                        status = Strings2.localize("Входящий звонок");
                        break;
                    }
                case 2:
                    status = Strings2.localize("Соединение…");
                    break;
                case 3:
                    // Milliseconds become whole seconds, then m:ss. Example: 125000 ms after
                    // startTime gives 125 s, shown as "2:05". Minutes are not capped, so 3725 s
                    // shows as "62:05".
                    long elapsedSeconds = (((Number) clock.getValue()).longValue() - callState.startTime) / 1000L;
                    status = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(elapsedSeconds / 60L), Long.valueOf(elapsedSeconds % 60L)}, 2));
                    break;
                default:
                    kh0.n();
                    return;
            }
            wb2.b(status, null, -13561565395550208L, oq0.A(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            gr0.c(composer, new du0(1.0f, true));
            // Every direction except Incoming gets the control row and hang-up. Incoming gets only
            // decline and answer.
            if (callDirection != CallDirection.Incoming) {
                composer.a0(-1854015158);
                na0 fillMaxWidth = k22.a;
                mu1 rowPolicy = lu1.a(rowArrangement, mj0.q, composer, 54);
                int rowKeyHash = Long.hashCode(composer.U);
                nj1 rowLocals = composer.l();
                n61 rowModifier = xn.I(composer, fillMaxWidth);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                as0.G(setPolicy, composer, rowPolicy);
                as0.G(setLocals, composer, rowLocals);
                gn1.r(rowKeyHash, composer, setKeyHash, composer);
                as0.G(setModifier, composer, rowModifier);
                final boolean micMuted = callState.micMuted;
                // The toggle handlers capture no state, so each is created once with no key. The
                // on/off value is passed fresh from callState on every pass.
                Object micToggle = composer.P();
                if (micToggle == empty) {
                    micToggle = new DefaultValueProvider((byte) 8);
                    composer.j0(micToggle);
                }
                ThemedSurface(micMuted, (kf0) micToggle, ek.L(9182693, new CallStateContent(callState, (byte) 1), composer), composer, 432);
                final boolean speakerOn = callState.speakerOn;
                Object speakerToggle = composer.P();
                if (speakerToggle == empty) {
                    speakerToggle = new DefaultValueProvider((byte) 9);
                    composer.j0(speakerToggle);
                }
                ThemedSurface(speakerOn, (kf0) speakerToggle, ek.L(1583278606, new CallStateContent(callState, (byte) 2), composer), composer, 432);
                if (!isVideo) {
                    composer.a0(1286861715);
                    composer.p(false);
                } else {
                    composer.a0(1286518638);
                    // This value is inverted so the highlighted state means the camera is off,
                    // matching micMuted and speakerOn, where true is highlighted.
                    boolean cameraOff = !cameraEnabled;
                    Object cameraToggle = composer.P();
                    if (cameraToggle == empty) {
                        cameraToggle = new DefaultValueProvider((byte) 10);
                        composer.j0(cameraToggle);
                    }
                    ThemedSurface(cameraOff, (kf0) cameraToggle, ek.L(-858598294, new CallStateContent(callState, (byte) 3), composer), composer, 432);
                    Object extraToggle = composer.P();
                    if (extraToggle == empty) {
                        extraToggle = new DefaultValueProvider((byte) 11);
                        composer.j0(extraToggle);
                    }
                    // The extra toggle is always shown as off.
                    ThemedSurface(false, (kf0) extraToggle, Strings2.extraToggleContent, composer, 438);
                    composer.p(false);
                }
                // p(true) closes a node opened with d0, while p(false) closes a branch opened with
                // a0. The two kinds must stay balanced on every path.
                composer.p(true);
                gr0.c(composer, k22.d(modifierCompanion, 28.0f));
                Object onHangUp = composer.P();
                if (onHangUp == empty) {
                    onHangUp = new DefaultValueProvider((byte) 12);
                    composer.j0(onHangUp);
                }
                // The value 438 carries 0x30 in CallIconButton's onClick slot, which is neither 16
                // nor 32. So the cached handler is neither compared again nor rebuilt there.
                CallIconButton(-7508242783535104L, (kf0) onHangUp, Strings2.hangUpIconContent, composer, 438);
                composer.p(false);
            } else {
                composer.a0(-1854610637);
                na0 fillMaxWidth = k22.a;
                mu1 rowPolicy = lu1.a(rowArrangement, mj0.p, composer, 6);
                int rowKeyHash = Long.hashCode(composer.U);
                nj1 rowLocals = composer.l();
                n61 rowModifier = xn.I(composer, fillMaxWidth);
                composer.d0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                as0.G(setPolicy, composer, rowPolicy);
                as0.G(setLocals, composer, rowLocals);
                gn1.r(rowKeyHash, composer, setKeyHash, composer);
                as0.G(setModifier, composer, rowModifier);
                Object onDecline = composer.P();
                if (onDecline == empty) {
                    onDecline = new DefaultValueProvider((byte) 7);
                    composer.j0(onDecline);
                }
                CallIconButton(-7508242783535104L, (kf0) onDecline, Strings2.declineIconContent, composer, 438);
                // onAnswer's own changed bits (dirty & 0x70) are passed on, so CallIconButton
                // rebuilds its click handler only when onAnswer changed here.
                CallIconButton(-61410584859508736L, onAnswer, ek.L(-405182462, new CallStateContent(callState, (byte) 0), composer), composer, dirty & 0x70 | 0x186);
                composer.p(true);
                composer.p(false);
            }
            gr0.c(composer, k22.d(modifierCompanion, 32.0f));
            // These two calls close the column and then the outer box, in the reverse of the order
            // they were opened.
            composer.p(true);
            composer.p(true);
        }
        jq1 scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the original changed value rather than dirty, so the bits
            // are worked out again on the next call.
            scope.d = new PairRestartLambda((byte) 14, changed, callState, onAnswer);
        }
    }

    /**
     * The action parameter only reaches the restart lambda; only the modifier slot (bits 0x6) is
     * folded into dirty, from composer.f.
     */
    public static final void ParticleField(final n61 modifier, final kf0 action, rg0 composer, final int changed) {
        int dirty;
        composer.b0(827624428);
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.P();
            zl2 empty = qt.a;
            if (remembered == empty) {
                remembered = be1.a();
                composer.j0(remembered);
            }
            final mb progress = (mb) remembered;
            Object rememberedParticles = composer.P();
            if (rememberedParticles == empty) {
                // fixed seed so the particle layout is the same on every composition
                Random random = new Random(7L);
                ArrayList<ef2> particles = new ArrayList<>(70);
                // Keep the order of the random draws (angle, distance, color index, alpha) as it
                // is; with the fixed seed, any added, removed or reordered draw changes every
                // later particle.
                for (int index = 0; index < 70; index++) {
                    // The angle lies in [0, 2π) and the distance in [0.35, 1.0), so all 70 points
                    // fall in a ring between 35% and 100% of a unit radius, never at the centre.
                    double angle = random.nextDouble() * 3.141592653589793 * 2.0;
                    float distance = random.nextFloat() * 0.65f + 0.35f;
                    eq color = (eq) bq0.H(new eq[]{new eq(-4294967296L), new eq(-20059769310019584L),
                            new eq(-40969486878113792L)}).get(random.nextInt(3));
                    float x = (float) Math.cos(angle) * distance;
                    float y = (float) Math.sin(angle) * distance;
                    // x and y packed as raw float bits into one long
                    long packedOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    qc1 offset = new qc1(packedOffset);
                    // The alpha lies in [0.4, 1.0), so no particle is fully transparent.
                    Float alpha = random.nextFloat() * 0.6f + 0.4f;
                    particles.add(new ef2(offset, color, alpha));
                }
                // The list is stored once with no key, so it is never regenerated while this slot
                // is kept.
                composer.j0(particles);
                rememberedParticles = particles;
            }
            final List particleList = (List) rememberedParticles;
            boolean progressChanged = composer.h(progress);
            Object animationEffect = composer.P();
            if (progressChanged || animationEffect == empty) {
                animationEffect = new AnimationEffect(progress, null, (byte) 1);
                composer.j0(animationEffect);
            }
            be1.j((zf0) animationEffect, composer, lg2.a);
            boolean drawChanged = composer.h(progress) | composer.h(particleList);
            Object draw = composer.P();
            if (drawChanged || draw == empty) {
                draw = new Filter(progress, particleList, (byte) 22);
                composer.j0(draw);
            }
            // dirty & 0xe forwards only the modifier's bits to my.a.
            my.a(modifier, (vf0) draw, composer, dirty & 0xe);
        } else {
            composer.V();
        }
        jq1 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierRestartLambda((byte) 6, changed, modifier, action);
        }
    }
}
