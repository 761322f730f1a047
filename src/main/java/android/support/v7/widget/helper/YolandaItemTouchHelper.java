/*
 * Subclasses ItemTouchHelper only to keep the callback given to the constructor and expose it
 * through a public getter.
 */
package android.support.v7.widget.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

public class YolandaItemTouchHelper extends ItemTouchHelper {
    private Callback mCallback;

    public YolandaItemTouchHelper(Callback callback) {
        super(callback);
        this.mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }
}
