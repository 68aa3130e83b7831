// Stands in for the UI toolkit's effects: LaunchedEffect, DisposableEffect and the remembered coroutine scope.
package unnamed;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class Effects {
    private Effects() {
    }

    /** The composition's dispatcher: the main looper's. */
    static HandlerExecutor mainDispatcher() {
        return MainLoader.mainDispatcher;
    }

    /** A remembered effect: started when its keys change, stopped when they change again or its group leaves. */
    private abstract static class Effect implements Composer.Forgettable {
        final Object[] keys;

        Effect(Object[] keys) {
            this.keys = keys;
        }
    }

    private static final class Launched extends Effect {
        private final Cancellable job;

        Launched(Object[] keys, Content block) {
            super(keys);
            TaskScope scope = CoroutineUtils.newScope(mainDispatcher());
            job = CoroutineUtils.launch(scope, EmptyContext.instance, block, 2);
        }

        @Override
        public void forgotten() {
            job.cancel(new CancellationException("The effect left the composition"));
        }
    }

    private static final class Disposable extends Effect {
        private final Disposer result;

        Disposable(Object[] keys, Action block) {
            super(keys);
            result = (Disposer) block.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void forgotten() {
            result.dispose();
        }
    }

    private static Effect current(Composer composer, Object[] keys) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Effect && Arrays.equals(((Effect) slot).keys, keys)) {
            return (Effect) slot;
        }
        return null;
    }

    /** Runs block(scope, continuation) on the main looper when the key changes; the previous run is cancelled. */
    public static void launchedEffect(Content block, Composer composer, Object key) {
        launch(block, composer, new Object[]{key});
    }

    public static void launchedEffect(Object key1, Object key2, Content block, Composer composer) {
        launch(block, composer, new Object[]{key1, key2});
    }

    private static void launch(Content block, Composer composer, Object[] keys) {
        if (current(composer, keys) == null) {
            composer.updateRememberedValue(new Launched(keys, block));
        }
    }

    /** Calls block(scope) when a key changes and keeps its result, which is disposed when the keys change or the group leaves. */
    public static void disposableEffect(Object key1, Object key2, Action block, Composer composer) {
        Object[] keys = {key1, key2};
        if (current(composer, keys) == null) {
            composer.updateRememberedValue(new Disposable(keys, block));
        }
    }

    /** A coroutine scope on the main looper for callbacks of the composition. */
    public static TaskScope createCompositionScope(Composer composer) {
        return CoroutineUtils.newScope(mainDispatcher());
    }
}
