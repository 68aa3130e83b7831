// Stands in for the UI toolkit's host view (ComposeView): runs its content on the main looper, recomposes it after state
// writes, and prints the recorded node tree as the screen.
package unnamed;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ContentHostView extends FrameLayout {
    private static final ArrayList<ContentHostView> LIVE = new ArrayList<>();
    private boolean invalid;

    private Content content;
    private Composer composer;
    private boolean composing;
    private boolean dirty;

    public ContentHostView(android.content.Context context) {
        super(context);
    }

    /** The host runs one composition of its own; there is no parent composition. */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Content content) {
        this.content = content;
        start();
    }

    private void start() {
        if (composer == null) {
            composer = new Composer(seedLocals());
            synchronized (LIVE) {
                LIVE.add(this);
            }
        }
        recompose();
    }

    /** A host taken off the window and put back composes its content afresh. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    private LocalsMap seedLocals() {
        android.content.Context context = getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        float density = metrics.density;
        float fontScale = configuration.fontScale;
        LocalsMap locals = new LocalsMap();
        locals.put(Locals.LocalContext, context);
        locals.put(Locals.LocalHapticFeedback, new HapticFeedbackImpl(this));
        locals.put(Locals.LocalDensity, new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        });
        locals.put(Locals.LocalConfiguration, new ConfigHolder(configuration));
        locals.put(Locals.LocalLayoutDirection, configuration.getLayoutDirection() == LAYOUT_DIRECTION_RTL ? Direction.Rtl : Direction.Ltr);
        locals.put(Locals.LocalColorScheme, new MaterialThemeValues());
        return locals;
    }

    /** Runs the content again over the kept slots; a write during a pass runs one more pass after it. */
    public final void recompose() {
        if (content == null || composer == null) {
            return;
        }
        if (composing) {
            dirty = true;
            return;
        }
        composing = true;
        try {
            do {
                dirty = false;
                composer.compose(content);
            } while (dirty);
        } finally {
            composing = false;
        }
    }

    /** A state was written: every live host recomposes on the main looper. */
    public static void invalidateAll() {
        ArrayList<ContentHostView> hosts = new ArrayList<>();
        synchronized (LIVE) {
            for (ContentHostView host : LIVE) {
                if (!host.invalid) {
                    host.invalid = true;
                    hosts.add(host);
                }
            }
        }
        if (hosts.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ContentHostView host : hosts) {
                host.invalid = false;
                host.recompose();
            }
        });
    }

    /** Leaves composition: remembered effects are cancelled and disposed. */
    public final void disposeComposition() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    public final List<LayoutNode> rootNodes() {
        return composer == null ? new ArrayList<>() : composer.rootNodes();
    }

    /** The screen as text: one node a line, indented. */
    public final String screen() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode node : rootNodes()) {
            node.print(out, 0);
        }
        return out.toString();
    }
}
