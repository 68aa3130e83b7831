/*
 * Hosts a ComposeHolder in a full-screen, transparent, untitled dialog window that draws under the
 * system bars. The constructor builds the window and view, and copies the host view's lifecycle,
 * view-model-store and saved-state owners onto the holder. It then calls updateWindow, which can
 * be called again later to apply a new callback, settings, bar colour and direction. cancel() does
 * nothing, so touch dismissal goes to onDismissRequest through onTouchEvent.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.sub.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends ComponentDialog {

    /**
     * Its lightness decides the icon style of the status and navigation bars in updateWindow.
     */
    public long systemBarsColor;
    public final ComposeHolder composeView;
    /**
     * Called instead of dismissing the dialog. It is replaced on every updateWindow call.
     */
    public Provider onDismissRequest;
    public final View hostView;
    public DialogSettings properties;

    public EdgeToEdgeDialog(Provider onDismissRequest,
                            DialogSettings properties,
                            long systemBarsColor,
                            View hostView,
                            Direction layoutDirection,
                            Density density,
                            UUID uid) {
        // The themed context gives the window its floating edge-to-edge dialog theme.
        super(new ContextThemeWrapper(hostView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);

        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.systemBarsColor = systemBarsColor;
        this.hostView = hostView;

        Window w = getWindow();
        if (w == null) {
            ErrorUtils.illegalState("Dialog has no window");
            throw null;
        }

        // Android requires requestFeature before any content is set, so this comes before
        // setContentView.
        w.requestFeature(Window.FEATURE_NO_TITLE);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        // Turning off decor fitting lets the content lay out under the system bars.
        WindowUtils.setDecorFits(w, false);

        ComposeHolder cv = new ComposeHolder(getContext(), w);
        // The tag includes the uid, so each dialog gets a distinct saveable id.
        cv.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uid);
        cv.setClipChildren(false);
        // Converts an elevation of 8 density units into pixels for the current density.
        cv.setElevation(density.toPx(8.0F));
        cv.setOutlineProvider(new DialogOutline((byte) 1));

        composeView = cv;
        setContentView(cv);

        // The holder sits in the dialog's own window rather than under the host view, so these
        // owners are copied from the host explicitly.
        composeView.setTag(R.id.view_tree_lifecycle_owner, ViewTreeLifecycle.findLifecycleOwner(hostView));
        composeView.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStore.findViewModelStoreOwner(hostView));
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedState.findSavedStateOwner(hostView));

        updateWindow(this.onDismissRequest, this.properties, this.systemBarsColor, layoutDirection);
    }

    /**
     * Back presses and outside touches therefore never dismiss the dialog directly. Dismissal goes
     * through the onDismissRequest callback.
     */
    @Override
    public final void cancel() {
        /*
         * Prevents the dialog from dismissing itself
         */
    }

    public final void updateWindow(Provider onDismissRequest, DialogSettings properties, long systemBarsColor, Direction layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.systemBarsColor = systemBarsColor;
        // getClass() here only forces a NullPointerException when properties is null.
        properties.getClass();

        Object lp = this.hostView.getRootView().getLayoutParams();

        boolean secure = false;

        WindowManager.LayoutParams params = lp instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) lp : null;


        // Reads FLAG_SECURE from the layout params of the host's root window, if they are window
        // params.
        if (params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {

            secure = true;
        }

        Window win = this.getWindow();
        win.getClass();
        // setFlags only changes the bits in the mask. Passing the complement clears FLAG_SECURE,
        // so the dialog is secure exactly when the host window is.
        win.setFlags(
                secure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Ordinal 0 maps to LTR and 1 to RTL. Any other ordinal goes to unreachable() and returns
        // before the window setup below.
        switch (layoutDirection.ordinal()) {
            case 0: {
                this.composeView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                break;
            }
            case 1: {
                this.composeView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                break;
            }
            default: {
                ErrorUtils.unreachable();
                return;
            }
        }

        Window w1 = this.getWindow();
        if (w1 != null) {
            w1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        Window w2 = this.getWindow();
        if (w2 != null) {
            // From API 30 the mode is adjust-nothing; older versions use adjust-resize.
            w2.setSoftInputMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        Window window = getWindow();
        window.getClass();
        Window w = getWindow();
        w.getClass();
        View decorView = w.getDecorView();

        InsetsController windowInsetsController;
        // Picks the insets controller variant for the running API level: 35 and up, 30 and up, or
        // older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsController = new InsetsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController = new InsetsControllerApi30(window);
        } else {
            windowInsetsController = new InsetsControllerBase(window);
        }

        // The lightness of systemBarsColor sets the icon style of both bars.
        windowInsetsController.setLightStatusBars(ColorValue.isLight(systemBarsColor));
        windowInsetsController.setLightNavigationBars(ColorValue.isLight(systemBarsColor));
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent returns true when it handled a touch outside the window as a cancel.
        // cancel() does nothing here, so that case reports a dismiss request instead.
        boolean result = super.onTouchEvent(event);
        if (result) {
            this.onDismissRequest.provide();
        }
        return result;
    }
}
