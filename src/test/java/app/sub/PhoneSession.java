package app.sub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ContentHostView;
import unnamed.LayoutNode;
import unnamed.TextValue;
import unnamed.VoiceRecorder;

/**
 * The host's part of one phone, run by {@link Phone}: starts SubApp (from the manifest) and
 * MainActivity with the relay in the extra "server", keeps the main looper and its clock going in
 * step with real time, shows the screen as text, and carries out the typed steps. It plays what
 * the device and the system do around the app: the permission screen, the camera, the picker, the
 * microphone, the speaker, the NFC card, the notifications, and the store's install referrer. Not a test.
 * A test drives the app with it the same way: {@link #start}, {@link #step}, {@link #screen}, {@link #said}.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneSession {
    static final String RELAY = "phone.relay";
    /** The device's folder: the app's data lives there, so that it outlives a restart. */
    static final String DEVICE = "phone.device";
    /** What the store recorded for this install (the install referrer), if anything. */
    static final String REFERRER = "phone.referrer";
    /** Set by the step "restart": Phone then starts the process again over the same device folder. */
    static final String RESTART = "phone.restart";
    private static final String SCAN = "com.google.zxing.client.android.SCAN";
    /** Activity.requestPermissions starts this; it is shown as "asks permission". */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** The authority under which the system picker hands over a picked file. */
    private static final String PICKED = "phone.picker";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Application app;
    private long clock;
    private String shown = "";
    private int toasts;
    /** The permission screen the app opened and the person has not answered yet. */
    private ShadowActivity.IntentForResult asked;
    /** Activities the app started for a result and that have not answered yet, oldest first. */
    private final List<ShadowActivity.IntentForResult> waiting = new ArrayList<>();
    /** The notifications shown, by tag and id, and the key of the newest one posted. */
    private Map<String, StatusBarNotification> notifications = new LinkedHashMap<>();
    private String newest;
    /** The device's record of the permissions the person granted, kept across a restart (played by a person only). */
    private Path grants;
    /** The node a finger holds down (hold ... / release). */
    private LayoutNode held;
    /** Played by a person: prints; driven by a test: a step that cannot be carried out throws. */
    private boolean echo;
    /** What the system showed beside the app, in order: "toast: ...", "opened: ...", "waiting for: ...", "asks permission: ...", "notification: ...", "nfc: ...". */
    public final List<String> said = new ArrayList<>();

    /** Starts the app as the launcher does, pointed at the relay (ws://127.0.0.1:PORT/ws, or null for none). */
    public MainActivity start(String relayUrl) throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // A developer's debuggable build, which takes the relay from the intent's extra "server".
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The device: NFC with card emulation switched on, a picker that hands over files, a speaker that plays sound files.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        Robolectric.setupContentProvider(PickedFiles.class, PICKED);
        ShadowMediaPlayer.setMediaInfoProvider(PhoneSession::soundOf);
        clock = System.nanoTime();
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("server", relayUrl));
        settle();
        return activity;
    }

    /** One typed step (tap, longtap, type, open, push, scan, pick, grant, deny, hold, release, nfc, notification, leave, launch, back), then a short wait as after a typed line. */
    public void step(String step) throws InterruptedException {
        run(step.trim());
        settle();
    }

    /** The screen as the launcher prints it. */
    public String screen() {
        if (activity.isDestroyed()) {
            return "(the app is closed)\n";
        }
        ContentHostView host = host();
        return host == null ? "(no screen)\n" : host.screen();
    }

    public MainActivity activity() {
        return activity;
    }

    /** Pauses, stops and destroys the activity, as leaving the app (once); the process stays. */
    public void stop() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void play() throws InterruptedException, IOException {
        echo = true;
        InstallReferrerClient.storeReferrer = System.getProperty(REFERRER);
        String device = System.getProperty(DEVICE);
        if (device != null) {
            // The app's data folder is the device's own, so that a restart finds it again; the app is made after this.
            Path data = Files.createDirectories(Paths.get(device, "data"));
            Files.createSymbolicLink(RuntimeEnvironment.getTempDirectory().getBasePath().resolve("app.sub-dataDir"), data);
            grants = Paths.get(device, "granted");
            if (Files.exists(grants)) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Files.readAllLines(grants).toArray(new String[0]));
            }
        }
        start(System.getProperty(RELAY));
        BlockingQueue<String> steps = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            // Unbuffered, so that nothing past "restart" is read: the next process reads on.
            InputStream in = new FileInputStream(FileDescriptor.in);
            try {
                for (String line; (line = readLine(in)) != null; ) {
                    steps.add(line);
                    if (line.trim().equals("restart")) {
                        return;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            steps.add("quit");
        }, "phone-steps");
        reader.setDaemon(true);
        reader.start();
        System.out.println("steps: tap <label or #n> | longtap <label or #n> | type <field label or number> <text> | open <link> | push"
                + " | scan <text> | pick <file> | grant | deny | hold <label> [<sound file>] | release | nfc | notification"
                + " | leave | launch | restart | back | quit   (an empty line refreshes)");
        show(true);
        while (true) {
            String step = steps.poll(100, TimeUnit.MILLISECONDS);
            if (step == null) {
                pump();
                show(false);
                continue;
            }
            step = step.trim();
            if (step.equals("quit")) {
                break;
            }
            if (step.equals("restart")) {
                System.setProperty(RESTART, "true");
                break;
            }
            try {
                run(step);
            } catch (Throwable e) {
                e.printStackTrace(System.out);
            }
            settle();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                stop();
                settle();
            }
            show(true);
        }
        stop();
        settle();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) {
                return line.size() > 0 ? line.toString(StandardCharsets.UTF_8) : null;
            }
            line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private void run(String step) throws InterruptedException {
        int space = step.indexOf(' ');
        String verb = space < 0 ? step : step.substring(0, space);
        String arg = space < 0 ? "" : step.substring(space + 1).trim();
        switch (verb) {
            case "" -> {
            }
            case "tap", "longtap" -> tap(arg, verb.equals("longtap"));
            case "type" -> type(arg);
            case "open" -> launch(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
            case "push" -> Robolectric.buildService(Push.class, new Intent("com.google.android.c2dm.intent.RECEIVE"))
                    .create().startCommand(0, 1).destroy();
            case "scan" -> answer(SCAN, new Intent().putExtra("SCAN_RESULT", arg));
            case "pick" -> pick(new File(arg).getAbsoluteFile());
            case "back" -> back();
            case "grant", "deny" -> permit(verb.equals("grant"));
            case "hold" -> hold(arg);
            case "release" -> release();
            case "nfc" -> nfc();
            case "notification" -> tapNotification();
            case "leave" -> stop();
            case "launch" -> launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            default -> cannot("unknown step: " + step);
        }
    }

    /** Hands an intent to MainActivity as the system does: to the running one (singleTask), else to a new one. */
    private void launch(Intent intent) {
        if (activity != null && !activity.isDestroyed()) {
            controller.newIntent(intent);
            return;
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        waiting.clear();
        asked = null;
    }

    /** Runs what is due on the main looper, with the device clock moved on by the real time passed. */
    private void pump() {
        long now = System.nanoTime();
        long ms = (now - clock) / 1_000_000;
        clock += ms * 1_000_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        report();
    }

    /** A short real-time wait after a step, for answers that arrive on other threads. */
    public void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            pump();
            Thread.sleep(50);
        }
        pump();
    }

    /** The text a toast shows (Robolectric keeps it in the toast's shadow). */
    private static String textOf(Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the system shows beside the app: toasts, activities the app starts, permission requests, notifications. */
    private void report() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            tell("toast: " + textOf(shown.get(toasts)));
        }
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (PERMISSIONS.equals(started.intent.getAction())) {
                asked = started;
                tell("asks permission: " + Arrays.toString(started.intent.getStringArrayExtra(PERMISSION_NAMES)));
            } else if (started.requestCode >= 0) {
                waiting.add(started);
                tell("waiting for: " + describe(started.intent));
            } else {
                tell("opened: " + describe(started.intent));
            }
        }
        Map<String, StatusBarNotification> now = new LinkedHashMap<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            String key = posted.getTag() + ":" + posted.getId();
            now.put(key, posted);
            StatusBarNotification before = notifications.get(key);
            if (before == null || before.getNotification() != posted.getNotification()) {
                newest = key;
                tell("notification: " + describe(posted.getNotification()));
            }
        }
        for (Map.Entry<String, StatusBarNotification> gone : notifications.entrySet()) {
            if (!now.containsKey(gone.getKey())) {
                tell("notification removed: " + describe(gone.getValue().getNotification()));
            }
        }
        notifications = now;
    }

    private static String describe(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private void tell(String line) {
        said.add(line);
        if (echo) {
            System.out.println(line);
        }
    }

    /** A step that cannot be carried out: told to the person, or an error for a test. */
    private void cannot(String why) {
        if (!echo) {
            throw new IllegalStateException(why);
        }
        System.out.println(why);
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        if (text != null) {
            out.append(" text=\"").append(text).append('"');
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (inner != null) {
            out.append(" [").append(describe(inner)).append(']');
        }
        return out.toString();
    }

    private ContentHostView host() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View child = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
        return child instanceof ContentHostView ? (ContentHostView) child : null;
    }

    private List<LayoutNode> roots() {
        ContentHostView host = host();
        return host == null || activity.isDestroyed() ? new ArrayList<>() : host.rootNodes();
    }

    /** Prints the screen after a step, and between steps when it changed. */
    private void show(boolean always) {
        String screen = screen();
        if (always || !screen.equals(shown)) {
            shown = screen;
            System.out.print("---- screen ----\n" + screen + "----------------\n");
            System.out.flush();
        }
    }

    /** tap <label>, or tap #n: the n-th node on the screen marked (click) or (tap); for longtap (long-click) or (long-press). */
    private void tap(String label, boolean longTap) {
        LayoutNode target;
        if (label.matches("#\\d+")) {
            List<LayoutNode> takers = new ArrayList<>();
            collectTakers(roots(), longTap, takers);
            int number = Integer.parseInt(label.substring(1));
            target = number >= 1 && number <= takers.size() ? takers.get(number - 1) : null;
        } else {
            target = find(label, node -> takes(node, longTap));
        }
        if (target == null) {
            cannot("nothing to " + (longTap ? "long-tap" : "tap") + " called \"" + label + "\"");
        } else if (!target.enabled) {
            cannot("\"" + label + "\" is disabled");
        } else if (longTap) {
            if (target.onLongClick != null) {
                target.onLongClick.provide();
            } else {
                target.longPress();
            }
        } else if (target.onClick != null) {
            target.onClick.provide();
        } else {
            target.tap();
        }
    }

    /** Whether the node takes a tap (a click handler or a tap detector), or a long one. */
    private static boolean takes(LayoutNode node, boolean longTap) {
        return longTap ? node.onLongClick != null || node.onLongPress != null : node.onClick != null || node.onTap != null;
    }

    /**
     * The node that takes the touch on the first node showing label (whole, else as a part): that node or the
     * nearest one around it that takes it. The newest dialog, sheet, popup or menu is looked in first: it is on top.
     */
    private LayoutNode find(String label, Predicate<LayoutNode> taker) {
        List<LayoutNode> roots = roots();
        LayoutNode top = lastDismissable(roots, null);
        for (List<LayoutNode> nodes : top != null ? List.of(List.of(top), roots) : List.of(roots)) {
            for (boolean exact : new boolean[]{true, false}) {
                LayoutNode found = find(nodes, label, exact, taker, null);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static LayoutNode find(List<LayoutNode> nodes, String label, boolean exact, Predicate<LayoutNode> taker, LayoutNode handler) {
        for (LayoutNode node : nodes) {
            LayoutNode taking = taker.test(node) ? node : handler;
            if (taking != null && (matches(node.text, label, exact) || matches(node.label, label, exact))) {
                return taking;
            }
            LayoutNode found = find(node.children(), label, exact, taker, taking);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectTakers(List<LayoutNode> nodes, boolean longTap, List<LayoutNode> out) {
        for (LayoutNode node : nodes) {
            if (takes(node, longTap)) {
                out.add(node);
            }
            collectTakers(node.children(), longTap, out);
        }
    }

    private static boolean matches(String shown, String label, boolean exact) {
        return shown != null && (exact ? shown.equals(label)
                : shown.toLowerCase(Locale.ROOT).contains(label.toLowerCase(Locale.ROOT)));
    }

    /** type <field> <text>: the field is its number on the screen (from 1) or words of its label; the text replaces its content. */
    private void type(String arg) {
        List<LayoutNode> fields = new ArrayList<>();
        collectFields(roots(), fields);
        String[] words = arg.split(" ", -1);
        LayoutNode field = null;
        String text = "";
        if (words[0].matches("\\d+")) {
            int number = Integer.parseInt(words[0]);
            field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
            text = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
        } else {
            for (int pass = 0; pass < 2 && field == null; pass++) {
                for (int k = words.length; k >= 1 && field == null; k--) {
                    String label = String.join(" ", Arrays.copyOfRange(words, 0, k));
                    for (LayoutNode candidate : fields) {
                        if (labelled(candidate, label, pass == 0)) {
                            field = candidate;
                            text = String.join(" ", Arrays.copyOfRange(words, k, words.length));
                            break;
                        }
                    }
                }
            }
        }
        if (field == null) {
            cannot("no text field \"" + words[0] + "\" (" + fields.size() + " on the screen)");
            return;
        }
        int end = text.length();
        field.onValueChange.invoke(field.value instanceof TextValue ? new TextValue(text, ((long) end << 32) | end) : text);
    }

    private static void collectFields(List<LayoutNode> nodes, List<LayoutNode> out) {
        for (LayoutNode node : nodes) {
            if (node.onValueChange != null) {
                out.add(node);
            }
            collectFields(node.children(), out);
        }
    }

    /** A field's label is its own label or a text shown inside it (its label or placeholder). */
    private static boolean labelled(LayoutNode node, String label, boolean exact) {
        if (matches(node.label, label, exact) || matches(node.text, label, exact)) {
            return true;
        }
        for (LayoutNode child : node.children()) {
            if (labelled(child, label, exact)) {
                return true;
            }
        }
        return false;
    }

    /** Answers the newest waiting activity with that action: the scanner. */
    private void answer(String action, Intent data) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Intent request = waiting.get(i).intent;
            if (action.equals(request.getAction())) {
                waiting.remove(i);
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
                return;
            }
        }
        cannot("no scanner is open");
    }

    /**
     * pick <file>: the newest camera or picker the app opened. The camera writes the file to the output it was
     * given; the picker hands it over as content://, with its name, size and type.
     */
    private void pick(File file) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Intent request = waiting.get(i).intent;
            if (SCAN.equals(request.getAction())) {
                continue;
            }
            if (!file.isFile()) {
                cannot("no file " + file);
                return;
            }
            waiting.remove(i);
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
            } else {
                Uri picked = new Uri.Builder().scheme("content").authority(PICKED).path(file.getPath()).build();
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
            }
            return;
        }
        cannot("no camera or file picker is open");
    }

    /** grant or deny: the person answers the permission screen, for every permission it asks. */
    private void permit(boolean allow) {
        if (asked == null) {
            cannot("no permission is being asked for");
            return;
        }
        Intent request = asked.intent;
        asked = null;
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        if (allow) {
            shadowOf(app).grantPermissions(names);
            try {
                if (grants != null) {
                    Files.write(grants, Arrays.asList(names), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            shadowOf(app).denyPermissions(names);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
    }

    /** Back closes the newest dialog, sheet or popup on the screen; without one it goes to the activity. */
    @SuppressWarnings("deprecation")
    private void back() {
        LayoutNode dialog = lastDismissable(roots(), null);
        if (dialog != null) {
            dialog.onDismiss.provide();
        } else if (!activity.isDestroyed()) {
            activity.onBackPressed();
        }
    }

    private static LayoutNode lastDismissable(List<LayoutNode> nodes, LayoutNode last) {
        for (LayoutNode node : nodes) {
            if (node.onDismiss != null) {
                last = node;
            }
            last = lastDismissable(node.children(), last);
        }
        return last;
    }

    /** hold <label> [<sound file>]: a finger goes down on the node and stays; the microphone hears that file while it records. */
    private void hold(String arg) throws InterruptedException {
        int space = arg.lastIndexOf(' ');
        File sound = space < 0 ? null : new File(arg.substring(space + 1)).getAbsoluteFile();
        String label = sound != null && sound.isFile() ? arg.substring(0, space) : arg;
        LayoutNode node = find(label, candidate -> candidate.onDrag != null);
        if (node == null) {
            cannot("nothing to hold called \"" + label + "\"");
            return;
        }
        release();
        held = node;
        node.press();
        settle();
        if (sound != null && sound.isFile() && VoiceRecorder.recorder != null) {
            // What the recorder writes to the file it was given.
            try {
                Files.copy(sound.toPath(), Paths.get(shadowOf(VoiceRecorder.recorder).getOutputPath()), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private void release() {
        if (held != null) {
            held.release();
            held = null;
        }
    }

    /** The speaker plays sound files that Java reads (WAV, AIFF, AU), as long as they last; others cannot be played. */
    private static ShadowMediaPlayer.MediaInfo soundOf(DataSource source) {
        try {
            Field path = DataSource.class.getDeclaredField("dataSource");
            path.setAccessible(true);
            AudioFileFormat format = AudioSystem.getAudioFileFormat(new File((String) path.get(source)));
            return new ShadowMediaPlayer.MediaInfo((int) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate()), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** nfc: another phone holds its reader to this one and reads the NFC Forum type 4 card that the app emulates. */
    private void nfc() {
        NfcInviteService card = Robolectric.buildService(NfcInviteService.class).create().get();
        byte[] cc = null;
        byte[] length = null;
        if (apdu(card, 0x00, 0xA4, 0x04, 0x00, 0x07, 0xD2, 0x76, 0x00, 0x00, 0x85, 0x01, 0x01, 0x00) != null
                && apdu(card, 0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x03) != null
                && (cc = apdu(card, 0x00, 0xB0, 0x00, 0x00, 0x0F)) != null && cc.length >= 11
                && apdu(card, 0x00, 0xA4, 0x00, 0x0C, 0x02, cc[9] & 0xFF, cc[10] & 0xFF) != null) {
            length = apdu(card, 0x00, 0xB0, 0x00, 0x00, 0x02);
        }
        if (length == null || length.length < 2) {
            cannot("nfc: the phone's card answers nothing");
            return;
        }
        int size = ((length[0] & 0xFF) << 8) | (length[1] & 0xFF);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (message.size() < size) {
            int offset = 2 + message.size();
            byte[] part = apdu(card, 0x00, 0xB0, offset >> 8, offset & 0xFF, Math.min(size - message.size(), 0xFF));
            if (part == null || part.length == 0) {
                cannot("nfc: the read broke off");
                return;
            }
            message.write(part, 0, part.length);
        }
        try {
            tell("nfc: " + new NdefMessage(message.toByteArray()).getRecords()[0].toUri());
        } catch (Exception e) {
            cannot("nfc: no NDEF message on the card");
        }
    }

    /** One command to the card: the answer's data, or null unless it ends in status 90 00. */
    private static byte[] apdu(NfcInviteService card, int... command) {
        byte[] bytes = new byte[command.length];
        for (int i = 0; i < command.length; i++) {
            bytes[i] = (byte) command[i];
        }
        byte[] answer = card.processCommandApdu(bytes, null);
        int n = answer.length;
        return n >= 2 && answer[n - 2] == (byte) 0x90 && answer[n - 1] == 0 ? Arrays.copyOf(answer, n - 2) : null;
    }

    /** notification: the person taps the newest notification; its intent (a call's full-screen intent where it has no other) starts the activity. */
    private void tapNotification() {
        StatusBarNotification tapped = newest == null ? null : notifications.get(newest);
        Notification notification = tapped == null ? null : tapped.getNotification();
        PendingIntent pending = notification == null ? null
                : notification.contentIntent != null ? notification.contentIntent : notification.fullScreenIntent;
        if (pending == null || !shadowOf(pending).isActivityIntent()) {
            cannot(tapped == null ? "no notification is shown" : "the notification opens nothing");
            return;
        }
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            app.getSystemService(NotificationManager.class).cancel(tapped.getTag(), tapped.getId());
        }
        launch(shadowOf(pending).getSavedIntent());
    }

    /** The system picker's side: a picked file as content://phone.picker/<path>, with its name, size and type. */
    public static final class PickedFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String name = new File(uri.getPath()).getName();
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }
}
