/*
 * One delegate field serves three roles: a bounded queue of reusable keys (obtain, recycle,
 * create), a map from event names to listener queues (on, once, off, emit), and a wrapped builder
 * (release, j). Each method casts the delegate to the type its role needs. Only the methods that
 * match the constructor used will work, and the others fail with ClassCastException. Subclasses
 * supply create and the two handle methods.
 */
package app.bitmappool;

import android.content.Context;

import b1.g0_2;
import b1.y_2;
import b1.z_2;

import d5.h4_2;
import d5.i4_2;
import d5.p3_2;
import d5.q4_2;

import f2.t1_2;

import f4.v_2;

import h3.m1;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public abstract class PoolingEventBus implements z_2, q4_2 {
    // A key queue, a listener map, an i4_2 or a b1.o_2, depending on the constructor used
    public final Object delegate;

    // Mode 4 holds event listeners, any other mode a queue of up to 20 pooled keys
    public PoolingEventBus(int mode) {
        // Every mode other than 4, including the 0 that KeyPoolFactory passes, gets the key queue.
        if (mode != 4) {
            char[] chars = o1.o_2.a;
            delegate = new ArrayDeque<>(20);
            return;
        }
        delegate = new ConcurrentHashMap<>();
    }

    public PoolingEventBus(i4_2 builder) {
        u2.o_2.i(builder);
        this.delegate = builder;
    }

    public PoolingEventBus(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final h4_2 a() {
        throw null;
    }

    @Override
    public final Context b() {
        throw null;
    }

    @Override
    public final p3_2 c() {
        throw null;
    }

    @Override
    public final s4.a_2 d() {
        throw null;
    }

    @Override
    public final m4.e_2 f() {
        throw null;
    }

    public abstract PoolKey create();

    /**
     * Calls each listener registered for the event in insertion order, all with the same
     * arguments; an event with no listeners does nothing. Returns this so calls can be chained.
     */
    public PoolingEventBus emit(String event, Object... args) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((ConcurrentMap) this.delegate).get(event);
        if (queue != null) {
            for (e8.a_2 listener : (ConcurrentLinkedQueue<e8.a_2>) queue) {
                listener.call(args);
            }
        }
        return this;
    }

    // Reuses a pooled key when one is available
    public final PoolKey obtain() {
        PoolKey key = (PoolKey) ((Queue) this.delegate).poll();
        // poll yields null on an empty queue, which is what sends the call to create.
        return key == null ? create() : key;
    }

    @Override
    public final y_2 j(g0_2 factory) {
        return new b1.e_2(2, (b1.o_2) this.delegate);
    }

    // Removes the first listener equal to the given one, also when it is wrapped as a one-time listener
    public final void off(String event, e8.a_2 listener) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((ConcurrentMap) this.delegate).get(event);
        if (queue != null) {
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                e8.a_2 current = (e8.a_2) iterator.next();
                if (listener.equals(current) || (current instanceof e8.b && listener.equals(((e8.b) current).b))) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public final void recycle(PoolKey key) {
        Queue queue = (Queue) this.delegate;
        // Once 20 keys are queued, further returned keys are dropped, so the pool never grows past
        // 20.
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }

    public final void on(String event, e8.a_2 listener) {
        ConcurrentMap listeners = (ConcurrentMap) this.delegate;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) listeners.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            // putIfAbsent settles a race between two threads registering the first listener for
            // one event: the loser adopts the winner's queue, so neither listener is lost. Adding
            // the same listener twice registers it twice.
            ConcurrentLinkedQueue existing = (ConcurrentLinkedQueue) listeners.putIfAbsent(event, queue);
            if (existing != null) {
                queue = existing;
            }
        }
        queue.add(listener);
    }

    public final void once(String event, e8.a_2 listener) {
        // The wrapper carries this bus and the event name, and off matches it through its b field.
        on(event, new e8.b(this, event, listener));
    }

    public abstract boolean handle(v_2 data) throws m1;

    public abstract boolean handleAt(long time, v_2 data) throws t1_2;

    public void release() {
        // Needs the builder constructor: the builder's field m is passed to i4_2.k, then q is
        // called on it.
        h4_2 request = ((i4_2) this.delegate).m;
        i4_2.k(request);
        request.q();
    }
}
