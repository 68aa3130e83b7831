// Stands in for the UI toolkit's AndroidView: a node that hosts a platform view made by factory and refreshed by update.
package unnamed;

import android.view.View;

public final class AndroidViews {
    private AndroidViews() {
    }

    /** factory(context) makes the view once; update(view) runs on every pass; onRelease(view) runs when it leaves. */
    public static void androidView(Action factory, Modifier modifier, Action update, Action onRelease, Composer composer, int flags) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            View view = (View) factory.invoke(composer.consume(Locals.LocalContext));
            slot = new Hosted(view, onRelease);
            composer.updateRememberedValue(slot);
        }
        View view = ((Hosted) slot).view;
        composer.emitNode("View", modifier);
        composer.endNode();
        update.invoke(view);
    }

    /** The platform view holder of an AndroidView node. */
    public static AndroidViewHolder holderOf(LayoutNode node) {
        return (AndroidViewHolder) node.view;
    }

    private static final class Hosted implements Composer.Forgettable {
        final View view;
        final Action onRelease;

        Hosted(View view, Action onRelease) {
            this.view = view;
            this.onRelease = onRelease;
        }

        @Override
        public void forgotten() {
            if (onRelease != null) {
                onRelease.invoke(view);
            }
        }
    }
}
