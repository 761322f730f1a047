/*
 * Gives the test JVM a default uncaught-exception handler for the whole JUnit run, so a failing
 * background thread is printed rather than reaching the SDK's process exit.
 */
package com.dalvotix.cloud.freshstore;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The analytics SDK hands an uncaught exception to the JVM's default handler, or, when there is
 * none (as on a plain JVM), ends the process with exit code 10, which takes the whole test JVM
 * down. Android always has a default handler; this gives the test JVM one before the app starts,
 * which prints what a thread left running by the app threw, with the thread's name.
 */
public class StrayThreadsListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        // Installed once, before any test starts the app, and never removed here, so it covers
        // every test class run in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught in thread " + thread.getName() + ":");
            error.printStackTrace();
        });
    }
}
