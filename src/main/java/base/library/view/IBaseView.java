/*
 * The few screen services a presenter may use: a context, and showing or hiding a wait dialog.
 */
package base.library.view;

import android.content.Context;

/**
 * View side of the MVP pair: what every presenter may ask of its screen.
 */
public interface IBaseView {

    Context getContext();

    void showWaitDialog();

    void dismissWaitDialog();
}
