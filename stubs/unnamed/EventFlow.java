// Stands in for a Kotlin mutable shared flow (kotlinx.coroutines.flow.MutableSharedFlow): values go to the collectors present when emitted.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class EventFlow {
    private final int capacity;
    private final List<Subscriber> subscribers = new ArrayList<>();

    public EventFlow(int extraBufferCapacity, BufferOverflow overflow) {
        this.capacity = Math.max(1, extraBufferCapacity);
    }

    /** Offers value to every collector; with DROP_OLDEST a full buffer loses its oldest value, so this always succeeds. */
    public boolean tryEmit(Object value) {
        List<Subscriber> now;
        synchronized (this) {
            now = new ArrayList<>(subscribers);
        }
        for (Subscriber s : now) {
            s.offer(value, capacity);
        }
        return true;
    }

    public Object emit(Object value, Completion completion) {
        tryEmit(value);
        return Unit.INSTANCE;
    }

    /** Calls collector (a suspend function of the value) for every value emitted from now on; returns only by cancellation. */
    public Object collect(Content collector, Completion completion) {
        Subscriber s = new Subscriber();
        synchronized (this) {
            subscribers.add(s);
        }
        return new CollectFrame(this, s, collector, completion).invokeSuspend(Unit.INSTANCE);
    }

    synchronized void unsubscribe(Subscriber s) {
        subscribers.remove(s);
    }

    public synchronized int getSubscriptionCount() {
        return subscribers.size();
    }

    static final class Subscriber {
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        CancellableResume waiter;

        void offer(Object value, int capacity) {
            CancellableResume w;
            synchronized (this) {
                if (queue.size() >= capacity) {
                    queue.pollFirst();
                }
                queue.addLast(value == null ? NULL : value);
                w = waiter;
                waiter = null;
            }
            if (w != null) {
                w.resume(Unit.INSTANCE);
            }
        }
    }

    static final Object NULL = new Object();

    /** The collecting loop: take a value or wait for one, hand it to the collector, repeat. */
    static final class CollectFrame extends ContinuationFrame {
        final EventFlow flow;
        final Subscriber subscriber;
        final Content collector;

        CollectFrame(EventFlow flow, Subscriber subscriber, Content collector, Completion completion) {
            super(completion);
            this.flow = flow;
            this.subscriber = subscriber;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                Failure.throwOnFailure(result);
                while (true) {
                    Object value;
                    synchronized (subscriber) {
                        value = subscriber.queue.pollFirst();
                        if (value == null) {
                            subscriber.waiter = new CancellableResume(this);
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                    }
                    Object r = collector.invoke(value == NULL ? null : value, this);
                    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return r;
                    }
                }
            } catch (RuntimeException | Error e) {
                flow.unsubscribe(subscriber);
                throw e;
            }
        }
    }
}
