package com.fr.android.app.offline.utils;

/**
 * Told as the offline download goes on, by the number of reports done since the last call.
 */
public interface IFProgressListener {

    void onProgressBy(int number);
}
