/*
 * Opens a plain Robolectric activity and hosts a content slot whose body shows a counter from
 * mutable state as clickable text. Clicking adds one to the counter. The test checks the first
 * screen, runs the text node's click handler and idles the main looper. It then checks the new
 * text, and that the root box node is the same object after the update.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The dialog content slot composes in the host view, keeps its state and recomposes on a write. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiRuntimeTest {

    @Test
    public void dialogSlotShowsItsContentAndRecomposesOnAStateWrite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The counter starts at 0, so the first screen must read "Count 0", and one click must
        // make it read "Count 1".
        MutableState count = StateFactory.mutableStateOf(0);
        Content body = (composer, changed) -> {
            Composer pass = (Composer) composer;
            Modifier tap = ClickableModifiers.clickable(EmptyModifier.INSTANCE, () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            });
            // The label is built from the state's value when the body runs, so it can only change
            // if the body runs again after the write.
            Texts.text("Count " + count.getValue(), tap, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 0);
            return Unit.INSTANCE;
        };
        ContentHostView host = new ContentHostView(activity);
        host.setContent(new ContentLambda(1, true, new ContentSlotLambda(EmptyModifier.INSTANCE, body)));
        activity.setContentView(host);

        // The screen dump is passed as the failure message, so a failed check shows everything
        // that was rendered.
        assertTrue(host.screen(), host.screen().contains("Text \"Count 0\" (click)"));
        // The slot's own box node stays the same node across passes; its child text is inside it.
        LayoutNode box = host.rootNodes().get(0);
        List<LayoutNode> children = box.children();
        assertEquals(1, children.size());

        // Calls the child's click handler directly, with no touch event, so only the state write
        // and what follows it are tested.
        children.get(0).onClick.provide();
        // Runs the tasks queued on the main looper before the screen is read again, so any work
        // the state write posted has run.
        ShadowLooper.idleMainLooper();

        assertTrue(host.screen(), host.screen().contains("Text \"Count 1\" (click)"));
        // The same object, not just an equal one: the box was kept and updated in place rather
        // than rebuilt.
        assertSame(box, host.rootNodes().get(0));
    }
}
