package app.sub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ContentHostView;
import unnamed.LayoutNode;
import unnamed.TextValue;

/**
 * The host's part of one phone, run by {@link Phone}: starts SubApp (from the manifest) and
 * MainActivity with the relay in the extra "server", keeps the main looper and its clock going in
 * step with real time, shows the screen as text, and carries out the typed steps. Not a test.
 * A test drives the app with it the same way: {@link #start}, {@link #step}, {@link #screen}, {@link #said}.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSession {
    static final String RELAY = "phone.relay";
    private static final String SCAN = "com.google.zxing.client.android.SCAN";
    /** Activity.requestPermissions starts this; it is shown as "asks permission". */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private long clock;
    private String shown = "";
    private int toasts;
    private ShadowActivity.PermissionsRequest asked;
    private ShadowActivity.PermissionsRequest granted;
    /** Activities the app started for a result and that have not answered yet, oldest first. */
    private final List<ShadowActivity.IntentForResult> waiting = new ArrayList<>();
    /** Played by a person: prints; driven by a test: a step that cannot be carried out throws. */
    private boolean echo;
    /** What the system showed beside the app, in order: "toast: ...", "opened: ...", "waiting for: ...", "asks permission: ...". */
    public final List<String> said = new ArrayList<>();

    /** Starts the app as the launcher does, pointed at the relay (ws://127.0.0.1:PORT/ws, or null for none). */
    public MainActivity start(String relayUrl) throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("server", relayUrl);
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        clock = System.nanoTime();
        settle();
        return activity;
    }

    /** One typed step (tap, longtap, type, open, push, scan, pick, back), then a short wait as after a typed line. */
    public void step(String step) throws InterruptedException {
        run(step.trim());
        settle();
    }

    /** The screen as the launcher prints it. */
    public String screen() {
        ContentHostView host = host();
        return host == null ? "(no screen)\n" : host.screen();
    }

    public MainActivity activity() {
        return activity;
    }

    /** Pauses, stops and destroys the activity, as leaving the app (once). */
    public void stop() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void play() throws InterruptedException {
        echo = true;
        start(System.getProperty(RELAY));
        BlockingQueue<String> steps = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    steps.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            steps.add("quit");
        }, "phone-steps");
        reader.setDaemon(true);
        reader.start();
        System.out.println("steps: tap <label or #n> | longtap <label or #n> | type <field label or number> <text> | open <link> | push"
                + " | scan <text> | pick <file> | grant | back | quit   (an empty line refreshes)");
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
            try {
                run(step);
            } catch (Throwable e) {
                e.printStackTrace(System.out);
            }
            settle();
            if (activity.isFinishing()) {
                System.out.println("(the app closed)");
                break;
            }
            show(true);
        }
        stop();
    }

    private void run(String step) {
        int space = step.indexOf(' ');
        String verb = space < 0 ? step : step.substring(0, space);
        String arg = space < 0 ? "" : step.substring(space + 1).trim();
        switch (verb) {
            case "" -> {
            }
            case "tap", "longtap" -> tap(arg, verb.equals("longtap"));
            case "type" -> type(arg);
            case "open" -> controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
            case "push" -> Robolectric.buildService(Push.class, new Intent("com.google.android.c2dm.intent.RECEIVE"))
                    .create().startCommand(0, 1).destroy();
            case "scan" -> answer(SCAN, new Intent().putExtra("SCAN_RESULT", arg));
            case "pick" -> answer(null, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
            case "back" -> back();
            case "grant" -> grant();
            default -> cannot("unknown step: " + step);
        }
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

    /** What the system shows beside the app: toasts, activities the app starts, permission requests. */
    private void report() {
        List<Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            tell("toast: " + textOf(shown.get(toasts)));
        }
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (PERMISSIONS.equals(started.intent.getAction())) {
                continue;
            }
            if (started.requestCode >= 0) {
                waiting.add(started);
                tell("waiting for: " + describe(started.intent));
            } else {
                tell("opened: " + describe(started.intent));
            }
        }
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != asked) {
            asked = request;
            tell("asks permission: " + Arrays.toString(request.requestedPermissions));
        }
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
        return host == null ? new ArrayList<>() : host.rootNodes();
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
            target = find(roots(), label, true, longTap, null);
            if (target == null) {
                target = find(roots(), label, false, longTap, null);
            }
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

    /** The node that takes the tap on the first node showing label: that node or the nearest one around it that handles taps. */
    private static LayoutNode find(List<LayoutNode> nodes, String label, boolean exact, boolean longTap, LayoutNode handler) {
        for (LayoutNode node : nodes) {
            LayoutNode taker = takes(node, longTap) ? node : handler;
            if (taker != null && (matches(node.text, label, exact) || matches(node.label, label, exact))) {
                return taker;
            }
            LayoutNode found = find(node.children(), label, exact, longTap, taker);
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

    /** Answers the newest waiting activity: the scanner (action SCAN), or a picker (any other without a camera output). */
    private void answer(String action, Intent data) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Intent request = waiting.get(i).intent;
            boolean fits = action != null ? action.equals(request.getAction())
                    : !SCAN.equals(request.getAction()) && !request.hasExtra(MediaStore.EXTRA_OUTPUT);
            if (fits) {
                waiting.remove(i);
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
                return;
            }
        }
        cannot("no " + (action != null ? "scanner" : "file picker") + " is open");
    }

    /** Back closes the newest dialog, sheet or popup on the screen; without one it goes to the activity. */
    @SuppressWarnings("deprecation")
    /** Answers the permission request the app made last: every permission it asked for is granted. */
    private void grant() {
        if (asked == null || granted == asked) {
            cannot("no permission is being asked for");
            return;
        }
        granted = asked;
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private void back() {
        LayoutNode dialog = lastDismissable(roots(), null);
        if (dialog != null) {
            dialog.onDismiss.provide();
        } else {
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
}
