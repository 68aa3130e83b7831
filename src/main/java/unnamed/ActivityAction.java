package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.sub.MainActivity;

import kotlin.Unit;

/**
 * No-argument actions of the main activity, by kind: 0 system back, 1 open the NFC screen, 2 open the
 * share screen, 3 open settings, 4 revoke the current invite, 5/7/8/9/11 back from the share, NFC,
 * settings, invite and chat screens, 6 open the phone's NFC settings, 10 can this phone emulate an
 * NFC tag.
 */
public final class ActivityAction implements Provider {
    public final MainActivity activity;
    public final byte kind;

    public ActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        MainActivity main = activity;
        switch (kind) {
            case 0: {
                // The picker goes back to the chat it was opened from; every other screen to home.
                Screen screen = main.getScreen();
                if (screen instanceof PickerScreen) {
                    main.setScreen(new ChatScreen(((PickerScreen) screen).subId));
                } else {
                    main.setScreen(HomeScreen.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1:
                main.setScreen(ConnectScreen.INSTANCE);
                main.updateNfcState();
                return Unit.INSTANCE;
            case 2:
                main.qrShown.setValue(Boolean.FALSE);
                main.setScreen(ShareScreen.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                main.setScreen(SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 4: {
                // The active invite stops working; the next read of the share screen creates a new one.
                MessageStore db = main.database;
                if (db == null) {
                    Checks.throwUninitialized("db");
                    throw null;
                }
                db.db.execSQL("UPDATE invites SET status=? WHERE status=?", new Object[]{"revoked", "active"});
                NetworkClient net = main.network;
                if (net == null) {
                    Checks.throwUninitialized("net");
                    throw null;
                }
                net.syncState();
                main.nfcMessageSet = false;
                main.updateNfcState();
                main.showToast(Localizer.localize("Старое приглашение больше не действует"));
                return Unit.INSTANCE;
            }
            case 6:
                main.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                return Unit.INSTANCE;
            case 10:
                return main.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
            default:
                main.setScreen(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
