// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves:
// the thread a subscriber method runs on. MAIN: the main thread; POST: the posting thread;
// ASYNC: a background thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
