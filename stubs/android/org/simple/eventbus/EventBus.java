/*
 * A small stand-in for org.simple:androideventbus (EventBus), which no registry serves. Written
 * from the callers: post(event, tag) in the app's activities and fragments.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers a posted (event, tag) to every method of a registered object that is annotated
 * {@code @Subscriber(tag = tag)} and whose single parameter accepts the event (a primitive
 * parameter accepts its boxed type, so a Kotlin {@code Int} parameter receives an Integer).
 */
public class EventBus {

    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Adds the @Subscriber methods of subscriber and of its superclasses. Repeats are ignored. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.target == subscriber) {
                    return;
                }
            }
            List<Subscription> found = new ArrayList<>();
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class;
                    type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1
                            || overridden(found, method)) {
                        continue;
                    }
                    method.setAccessible(true);
                    found.add(new Subscription(subscriber, method, annotation.tag(),
                            annotation.mode()));
                }
            }
            mSubscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.target == subscriber) {
                    mSubscriptions.remove(s);
                }
            }
        }
    }

    /** Delivers event to the subscribers of tag, each on the thread its mode names. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String key = tag == null ? "" : tag;
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(key) && s.accepts(event)) {
                deliver(s, event);
            }
        }
    }

    private void deliver(final Subscription s, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (mSubscriptions.contains(s)) {
                    s.invoke(event);
                }
            }
        };
        switch (s.mode) {
            case POST_THREAD:
                call.run();
                break;
            case ASYNC:
                async().execute(call);
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(call);
                }
                break;
        }
    }

    private synchronized ExecutorService async() {
        if (mAsync == null) {
            mAsync = Executors.newCachedThreadPool();
        }
        return mAsync;
    }

    /** True if a subclass method with the same name and parameter was already taken. */
    private static boolean overridden(List<Subscription> found, Method method) {
        for (Subscription s : found) {
            if (s.method.getName().equals(method.getName())
                    && s.method.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> parameter;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.parameter = boxed(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event) {
            return parameter.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
