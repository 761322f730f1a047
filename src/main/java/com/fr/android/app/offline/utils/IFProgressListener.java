/*
 * Callback contract only: onProgressBy takes a count to add to the progress, and onProgressTo an
 * absolute count to set it to.
 */
package com.fr.android.app.offline.utils;

/**
 * Told as the offline download goes on: reports done since the last call (or done in all), a new
 * start, a stop before the end, and the end.
 */
public interface IFProgressListener {

    void onProgressBy(int number);

    void onProgressTo(int number);

    void onProgressRestart();

    void onProgressTerminated();

    void onProgressFinished();
}
