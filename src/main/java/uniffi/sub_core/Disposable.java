/*
 * Declares a single destroy operation and a shared Companion helper that destroys several values
 * in one call, reaching one level into lists, map values and other iterables.
 */
package uniffi.sub_core;

import java.util.ArrayList;
import java.util.Map;

public interface Disposable {
    
    void destroy();
    Disposable.Companion companion = Disposable.Companion.INSTANCE;
    
    public final static class Companion {
        static final Disposable.Companion INSTANCE = new Disposable.Companion();
        
        private Companion() {}
        
        /**
         * Each argument is checked in turn: a Disposable is destroyed directly, a collection has
         * its direct Disposable elements destroyed, and anything else, including null, is skipped.
         * Nested collections are not searched.
         */
        public final void destroy(Object... args) {
            for (Object arg : args) {
                if (arg instanceof Disposable) {
                    ((Disposable) arg).destroy();
                } else if (arg instanceof ArrayList<?>) {
                    int size = ((ArrayList<?>) arg).size();
                    for (int i = 0; i < size; i++) {
                        Object element = ((ArrayList<?>) arg).get(i);
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (arg instanceof Map<?, ?>) {
                    // Only the map's values are visited, so Disposable keys are never destroyed.
                    for (Object element : ((Map<?, ?>) arg).values()) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (arg instanceof Iterable<?>) {
                    for (Object element : ((Iterable<?>) arg)) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                }
            }
        }
    }
}
