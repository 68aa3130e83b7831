/*
 * Hosts the app's main screen. onCreate takes the identity, message store and network client from
 * the SubApp application object, restores language, pinned and muted sets from preferences, sends
 * the launching intent to invite handling and installs the content view. The constructor registers
 * nine result launchers, all but the notification-permission one with a MainActivityCallback bound
 * to this activity. onResume and onPause publish the activity on SubApp, add or remove the "ui"
 * presence on the network client and refresh the NFC invite payload through updateNfcState.
 * Invites arriving by link, QR scan or NFC carry a marker in the link, from which handleInviteLink
 * derives their source.
 */
package app.sub;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import uniffi.sub_core.Identity;
import uniffi.sub_core.InviteInfo;
import uniffi.sub_core.Sub_coreKt;

import unnamed.ActivityAction;
import unnamed.BaseActivity;
import unnamed.Contact;
import unnamed.Checks;
import unnamed.ContentHostView;
import unnamed.ContentLambda;
import unnamed.CursorIterator;
import unnamed.EmptySet;
import unnamed.Failure;
import unnamed.IntState;
import unnamed.InviteScreen;
import unnamed.ItemList;
import unnamed.LayoutDefaults;
import unnamed.LazyValue;
import unnamed.Lists;
import unnamed.LocaleStrings;
import unnamed.ConnectScreen;
import unnamed.MainActivityCallback;
import unnamed.MainScreenContent;
import unnamed.AttachmentSource;
import unnamed.MessageStore;
import unnamed.MutableState;
import unnamed.NetworkClient;
import unnamed.PermissionUtils;
import unnamed.Provider;
import unnamed.ReferrerListener;
import unnamed.ReplyInfo;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.Screen;
import unnamed.HomeScreen;
import unnamed.SharedLock;
import unnamed.StateFactory;
import unnamed.StaticResultCallback;
import unnamed.TextUtil;
import unnamed.Localizer;
import unnamed.UploadTask;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;
import unnamed.VoiceRecorder;

public final class MainActivity extends BaseActivity {
    public static final int requestCode = 0;
    /**
     * database, network and identity are filled in by onCreate; methods that read them throw if
     * they are still null.
     */
    public MessageStore database;
    public NetworkClient network;
    /**
     * True between onResume and onPause; updateNfcState offers the NFC invite only while it is
     * set.
     */
    public boolean resumed;
    /**
     * Records whether updateNfcState has published an NFC payload, so the payload is set or
     * cleared only when the offer condition changes.
     */
    public boolean nfcMessageSet;
    public Identity identity;
    public final ResultLauncher openDocumentLauncher;
    public final ResultLauncher microphonePermissionLauncher;
    /**
     * Reply context for the next attachment; sendAttachment takes it and resets it to null, so it
     * applies to one upload only.
     */
    public ReplyInfo pendingReply;
    public AttachmentSource mediaType;
    public final ResultLauncher cameraPermissionLauncher;
    public final MutableState nfcEnabled;
    public final SharedLock sharedLock;
    public final ResultLauncher pickVisualMediaLauncher;
    public final ResultLauncher scanLauncher;
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher photoLauncher;
    public final MutableState networkConnected = StateFactory.mutableStateOf(false);
    public final ResultLauncher videoLauncher;
    public final MutableState pinned = StateFactory.mutableStateOf(EmptySet.INSTANCE);
    /**
     * Set only when requestPermissions has to ask for a missing permission; when everything is
     * granted the provider runs at once and this field keeps its old value.
     */
    public Provider permissionCallback;
    public final MutableState busy = StateFactory.mutableStateOf(false);
    public final MutableState playingVoiceId;
    public final MutableState muted = StateFactory.mutableStateOf(EmptySet.INSTANCE);
    public final ResultLauncher permissionsLauncher;
    public final IntState selectedTab = new IntState(0);
    public final LazyValue nfcAvailable;
    public Uri cameraUri;
    public final MutableState screen = StateFactory.mutableStateOf(HomeScreen.INSTANCE);
    public final IntState refreshCounter = new IntState(0);
    public final MutableState qrShown = StateFactory.mutableStateOf(false);
    /**
     * Key of the contact that attachments go to; while it is null, or no contact matches it,
     * sendAttachment does nothing.
     */
    public String chatKey;

    public MainActivity() {
        this.sharedLock = new SharedLock();
        this.nfcAvailable = new LazyValue(new ActivityAction(this, (byte) 10));
        this.nfcEnabled = StateFactory.mutableStateOf(false);
        // The launchers are created in the constructor, so they exist before any method launches
        // them. The eight MainActivityCallback instances get the distinct bytes 0 to 7, and the
        // notification, camera and microphone permission launchers share ResultContract byte 4.
        this.scanLauncher = registerLauncher(new MainActivityCallback(this, (byte) 3), new ScanContract());
        this.notificationPermissionLauncher = registerLauncher(new StaticResultCallback((byte) 7), new ResultContract((byte) 4));
        this.photoLauncher = registerLauncher(new MainActivityCallback(this, (byte) 4), new ResultContract((byte) 5));
        this.videoLauncher = registerLauncher(new MainActivityCallback(this, (byte) 5), new ResultContract((byte) 0));
        this.pickVisualMediaLauncher = registerLauncher(new MainActivityCallback(this, (byte) 6), new ResultContract((byte) 2));
        this.openDocumentLauncher = registerLauncher(new MainActivityCallback(this, (byte) 7), new ResultContract((byte) 1));
        this.cameraPermissionLauncher = registerLauncher(new MainActivityCallback(this, (byte) 0), new ResultContract((byte) 4));
        this.playingVoiceId = StateFactory.mutableStateOf(null);
        this.permissionsLauncher = registerLauncher(new MainActivityCallback(this, (byte) 1), new ResultContract((byte) 3));
        this.microphonePermissionLauncher = registerLauncher(new MainActivityCallback(this, (byte) 2), new ResultContract((byte) 4));
    }


    /**
     * Asks for RECORD_AUDIO, plus CAMERA when withCamera is set, and calls store.provide() at once
     * if all are granted. Otherwise it keeps store in permissionCallback and launches one request
     * for only the missing ones; for example, withCamera true with audio already granted requests
     * just CAMERA.
     */
    public final void requestPermissions(Provider store, boolean withCamera) {
        ItemList requested = Lists.newList();
        requested.add("android.permission.RECORD_AUDIO");
        if (withCamera) {
            requested.add("android.permission.CAMERA");
        }
        ItemList permissions = Lists.build(requested);
        ListIterator iterator = permissions.listIterator(0);
        ArrayList missing = new ArrayList<>();
        while (true) {
            CursorIterator cursor = (CursorIterator) iterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object permission = cursor.next();
            if (PermissionUtils.checkSelfPermission(this, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            store.provide();
            return;
        }
        this.permissionCallback = store;
        ResultLauncher launcher = this.permissionsLauncher;
        Object[] array = missing.toArray(new String[0]);
        launcher.launch(array);
    }

    /**
     * The referrer_done flag is written before the client is built, so the query is tried at most
     * once while the preferences keep that flag: a failure to build or connect is swallowed and
     * never retried, and the later call from onNewIntent does nothing.
     */
    public final void checkInstallReferrer() {
        if (!getPrefs().getBoolean("referrer_done", false)) {
            getPrefs().edit().putBoolean("referrer_done", true).apply();
            Object result;
            try {
                result = InstallReferrerClient.newBuilder(this).build();
            } catch (Throwable th) {
                result = new Failure(th);
            }
            InstallReferrerClient client = (InstallReferrerClient) (result instanceof Failure ? null : result);
            if (client != null) {
                try {
                    client.startConnection(new ReferrerListener(this, client, (byte) 19));
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Casts the Application to SubApp, which throws ClassCastException if the app runs with a
     * different application class.
     */
    public final SubApp getSubApp() {
        Application application = getApplication();
        Objects.requireNonNull(application);
        return (SubApp) application;
    }

    public final SharedPreferences getPrefs() {
        return getSubApp().getPrefs();
    }

    public final Set getMuted() {
        return (Set) muted.getValue();
    }

    public final Set getPinned() {
        return (Set) pinned.getValue();
    }

    public final Screen getScreen() {
        return (Screen) screen.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application must have identity and db set before this activity is created; a null
        // value throws here.
        Identity appIdentity = getSubApp().identity;
        if (appIdentity == null) {
            Checks.throwUninitialized("identity");
            throw null;
        }
        identity = appIdentity;

        String lang = getPrefs().getString("lang", "");
        LocaleStrings.language.setValue(lang != null ? lang : "");
        // Pinned and muted fall back to the empty set when no preference is stored.
        Set<String> pinnedKeys = getPrefs().getStringSet("pinned", EmptySet.INSTANCE);
        Objects.requireNonNull(pinnedKeys);
        pinned.setValue(Lists.toSet(pinnedKeys));
        Set<String> mutedKeys = getPrefs().getStringSet("muted", EmptySet.INSTANCE);
        Objects.requireNonNull(mutedKeys);
        muted.setValue(Lists.toSet(mutedKeys));
        MessageStore db = getSubApp().db;
        if (db == null) {
            Checks.throwUninitialized("db");
            throw null;
        }
        database = db;
        NetworkClient net = getSubApp().getNet();
        network = net;
        // The network client's invite listener is bound to this activity here and released again
        // in onDestroy.
        net.inviteListener = new MainScreenContent(this, (byte) 1);
        // POST_NOTIFICATIONS needs a runtime grant only from TIRAMISU on, so older releases skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // The launching intent is handled before the content is installed, so an invite link has
        // already set screen to an InviteScreen at that point.
        handleIntent(getIntent());
        checkInstallReferrer();
        MainScreenContent mainScreenContent = new MainScreenContent(this, (byte) 0);
        ContentLambda content = new ContentLambda(-1362546363, true, mainScreenContent);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentHostView composeView = null;
        // Reuses a ContentHostView already at the root of the content frame, giving it the new
        // content instead of adding a second one.
        ContentHostView existing = childAt instanceof ContentHostView ? (ContentHostView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            composeView = existing;
        }
        if (composeView == null) {
            ContentHostView created = new ContentHostView(this);
            created.setParentCompositionContext(null);
            created.setContent(content);
            View decorView = getWindow().getDecorView();
            // A newly added host view needs owners on the view tree, so the decor view is tagged
            // with this activity as lifecycle, ViewModel-store and saved-state owner wherever no
            // owner is set yet.
            if (ViewTreeLifecycle.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStore.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedState.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(created, LayoutDefaults.defaultParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // An intent delivered to the running activity goes through the same invite handling and
        // referrer check as the launching one.
        handleIntent(intent);
        checkInstallReferrer();
    }

    @Override
    public final void onDestroy() {
        // The network client outlives the activity: its invite listener must not keep this one.
        if (network != null && network.inviteListener != null && network.inviteListener.activity == this) {
            network.inviteListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // resumed is cleared before updateNfcState, so the NFC invite payload is withdrawn while
        // the activity is paused.
        resumed = false;
        updateNfcState();
        getSubApp().mainActivity = null;
        NetworkClient net = network;
        if (net == null) {
            Checks.throwUninitialized("net");
            throw null;
        }
        net.removePresence("ui");
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getSubApp().mainActivity = this;
        NetworkClient net = network;
        if (net == null) {
            Checks.throwUninitialized("net");
            throw null;
        }
        // networkConnected is refreshed from the client, and refreshCounter changes on every
        // resume, from 0 to 1 on the first.
        networkConnected.setValue(net.connected);
        setRefreshCounter(refreshCounter.getIntValue() + 1);
        NetworkClient net2 = network;
        if (net2 == null) {
            Checks.throwUninitialized("net");
            throw null;
        }
        net2.addPresence("ui");
        // resumed is set before updateNfcState, so the invite payload can be published if the
        // connect screen is showing.
        resumed = true;
        updateNfcState();
    }

    public final void handleIntent(Intent intent) {
        // Any app can start this activity, so only a debuggable build takes the server from the intent.
        if (intent != null && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            String server = intent.getStringExtra("server");
            if (server != null) {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString("server", TextUtil.trim(server).toString()).apply();
            }
        }
        if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString == null) {
                return;
            }
            if (!TextUtil.startsWith(dataString, "subinvite://open/", false)) {
                handleInviteLink(dataString);
                return;
            }
            List parts = TextUtil.split(TextUtil.removePrefix(dataString, "subinvite://open/"), new String[]{"/"}, 2);
            if (parts.size() != 2) {
                return;
            }
            String kind = (String) parts.get(0);
            String marker = Checks.areEqual(kind, "q") ? "/i?q#" : Checks.areEqual(kind, "n") ? "/i?n#" : "/i#";
            handleInviteLink(TextUtil.replace(Sub_coreKt.inviteBase(), "/i#", marker) + parts.get(1));
        }
    }

    /**
     * Creates a timestamped file in the cache's cam directory, mp4 for CameraVideo and jpg
     * otherwise, and passes its FileProvider Uri to the video or photo launcher; the authority,
     * package name plus ".files", must match a provider the app declares whose paths cover that
     * directory.
     */
    public final void launchCamera(AttachmentSource mediaType) {
        String extension = mediaType == AttachmentSource.CameraVideo ? "mp4" : "jpg";
        File dir = new File(getCacheDir(), "cam");
        dir.mkdirs();
        File file = new File(dir, "cam_" + System.currentTimeMillis() + "." + extension);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".files", file);
        cameraUri = uri;
        (mediaType == AttachmentSource.CameraVideo ? videoLauncher : photoLauncher).launch(uri);
    }

    /**
     * Does nothing unless chatKey is set and the store finds that contact; the pending reply is
     * taken and cleared before the upload, which runs on a new thread rather than the calling one.
     */
    public final void sendAttachment(Uri fileUri) {
        String key = chatKey;
        if (key != null) {
            MessageStore db = database;
            if (db == null) {
                Checks.throwUninitialized("db");
                throw null;
            }
            Contact chat = db.findContact(key);
            if (chat != null) {
                ReplyInfo reply = pendingReply;
                pendingReply = null;
                new Thread(new UploadTask(this, fileUri, chat, reply, (byte) 0)).start();
                return;
            }
        }
    }

    public final void setScreen(Screen screen) {
        this.screen.setValue(screen);
    }

    public final void setRefreshCounter(int count) {
        refreshCounter.setIntValue(count);
    }

    /**
     * Derives the source from the marker ("/i?q#" is qr, "/i?n#" is nfc, anything else link), then
     * turns either marker back into "/i#" so parseInvite gets the plain form. A parse failure, or
     * an invite whose owner key equals this identity's public key, only shows a toast; any other
     * invite opens an InviteScreen with that source.
     */
    public final void handleInviteLink(String link) {
        String source = TextUtil.contains(link, "/i?q#", false) ? "qr" : TextUtil.contains(link, "/i?n#", false) ? "nfc" : "link";
        String text = TextUtil.replace(TextUtil.replace(TextUtil.trim(link).toString(), "/i?q#", "/i#"), "/i?n#", "/i#");
        InviteInfo invite;
        try {
            invite = Sub_coreKt.parseInvite(text);
        } catch (Exception e) {
            showToast(Localizer.localize("Это не приглашение SUB"));
            return;
        }
        byte[] ownerPublicKey = invite.getOwnerPublicKey();
        Identity id = this.identity;
        if (id == null) {
            Checks.throwUninitialized("identity");
            throw null;
        }
        if (Arrays.equals(ownerPublicKey, id.getPublicKey())) {
            showToast(Localizer.localize("Это ваше собственное приглашение"));
            return;
        }
        setScreen(new InviteScreen(invite, source));
    }

    // сканирование QR-кода приглашения
    public final void scan() {
        ScanOptions options = new ScanOptions();
        // Only QR codes are requested and the beep is off; the result comes back through
        // scanLauncher's callback.
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setPrompt(Localizer.localize("Наведите на QR-код приглашения SUB"));
        options.setBeepEnabled(false);
        scanLauncher.launch(options);
    }

    // начало записи голосового: без доступа к микрофону сначала спрашивает его
    public final boolean voiceStart() {
        if (PermissionUtils.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            microphonePermissionLauncher.launch("android.permission.RECORD_AUDIO");
            return false;
        }
        // Returns true only when recording has started. Without RECORD_AUDIO it launches the
        // microphone request and returns false; if starting throws, the recorder is stopped and
        // its output file reference cleared before the toast.
        try {
            VoiceRecorder.start(this);
            return true;
        } catch (Throwable e) {
            VoiceRecorder.stop();
            VoiceRecorder.outputFile = null;
            showToast(Localizer.localize("Микрофон занят"));
            return false;
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * NFC counts as enabled only when nfcAvailable is true, the default adapter exists and it is
     * switched on; the invite is offered while the activity is resumed, on ConnectScreen and with
     * NFC enabled.
     */
    public final void updateNfcState() {
        NfcAdapter adapter;
        boolean available = ((Boolean) nfcAvailable.getValue()).booleanValue()
                && (adapter = NfcAdapter.getDefaultAdapter(this)) != null && adapter.isEnabled();
        nfcEnabled.setValue(Boolean.valueOf(available));
        boolean offerInvite = resumed && Checks.areEqual(getScreen(), ConnectScreen.INSTANCE) && ((Boolean) nfcEnabled.getValue()).booleanValue();
        if (offerInvite) {
            // On the first call with the offer active, the invite link for this identity and its
            // trimmed name is fetched or created, the network state synced, and the link published
            // with "/i?n#" in place of "/i#", which handleInviteLink maps to source nfc.
            if (!nfcMessageSet) {
                MessageStore db = database;
                if (db == null) {
                    Checks.throwUninitialized("db");
                    throw null;
                }
                Identity id = identity;
                if (id == null) {
                    Checks.throwUninitialized("identity");
                    throw null;
                }
                byte[] publicKey = id.getPublicKey();
                String name = getSubApp().getPrefs().getString("name", "");
                String trimmedName = name != null ? TextUtil.trim(name).toString() : null;
                String link = db.getOrCreateInvite(publicKey, trimmedName != null ? trimmedName : "").link;
                NetworkClient net = network;
                if (net == null) {
                    Checks.throwUninitialized("net");
                    throw null;
                }
                net.syncState();
                Lists.setNfcPayload(TextUtil.replace(link, "/i#", "/i?n#"));
                nfcMessageSet = true;
                return;
            }
        } else {
            // When the offer ends the payload is cleared once; later calls change nothing until
            // the condition flips again.
            if (nfcMessageSet) {
                Lists.setNfcPayload(null);
                nfcMessageSet = false;
                return;
            }
        }

    }

}
