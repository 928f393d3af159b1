/*
 * A small stand-in for org.simple:androideventbus (ThreadMode), which no registry serves.
 */
package org.simple.eventbus;

/** The thread a subscriber method runs on. */
public enum ThreadMode {
    /** The main thread: at once when posted there, else through the main Looper. */
    MAIN,
    /** The thread that called post. */
    POST_THREAD,
    /** A background thread. */
    ASYNC
}
