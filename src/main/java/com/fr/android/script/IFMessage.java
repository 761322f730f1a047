/*
 * Shows Android toasts and dialogs for scripts running in Rhino and passes the user's choice back
 * to an optional JavaScript callback. Each dialog method takes the callback as source text. On a
 * button click it compiles that text into a function in the given scope and calls it with that
 * scope as this: alert passes no argument, confirm passes true or false, and prompt passes the
 * typed text on OK and nothing on cancel. Callback errors are logged, the dialog is dismissed
 * either way, and the click is then reported to the analytics helper.
 */
package com.fr.android.script;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class IFMessage {

    /**
     * 显示一个短时提示
     */
    public static void toast(Context cx, org.mozilla.javascript.Context cTx, String text) {
        // The Rhino context is not used; the text is shown for the short toast duration.
        Toast.makeText(cx, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * @param scope    保存了整个环境的各种参数
     * @param callback 回调的js函数模板
     */
    public static void alert(final Context cx, org.mozilla.javascript.Context cTx,
                             final Scriptable scope, String title, String msg, final String callback) {
        // Called while the calling Rhino context is still at hand; the click handlers run later
        // and reach only the scope.
        IFMozillaJSUtils.addCurrentActivationCallParams(cTx, scope);
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);

        // The label comes from the string resource named fr_confirm_sure, looked up by name;
        // prompt and confirm get the same key through IFInternationalUtil instead.
        String confirmSure = cx.getResources().getString(IFResourceUtil.getStringId(cx, "fr_confirm_sure"));

        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(confirmSure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (IFStringUtils.isNotBlank(callback)) {
                            // The context is fetched on the click thread at click time rather than
                            // taken from cTx, which belongs to the call that opened the dialog.
                            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.getCurrentContext();
                            try {
                                Function f = org.mozilla.javascript.Context.getCurrentContext()
                                        .compileFunction(scope, callback, "callback", 1, null);
                                f.call(cx, scope, scope, new Object[]{});
                            } catch (Exception ex) {
                                IFLogger.error(ex.getMessage());
                            }
                        }
                        // Dismissal follows the callback even if compiling or calling it failed,
                        // because exceptions are caught above.
                        dialog.dismiss();
                        // Reports the dialog and the index of the pressed button to the analytics
                        // helper after dismissal.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        builder.create().show();
    }

    /**
     * @param callback 回调的js函数模板
     * @param scope    保存了整个环境的各种参数
     */
    public static void prompt(final android.content.Context cx,
                              org.mozilla.javascript.Context cTx, final Scriptable scope, String title,
                              String msg, String defaultString, final String callback) {
        IFMozillaJSUtils.addCurrentActivationCallParams(cTx, scope);
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        builder.setTitle(title);
        builder.setMessage(msg);
        // The input field is the dialog's content view and starts out with defaultString, so
        // pressing OK without editing returns that default.
        final EditText input = new EditText(cx);
        builder.setView(input);

        input.setText(defaultString);
        builder.setPositiveButton(
                IFInternationalUtil.getString(cx,
                        "fr_confirm_sure"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {

                        // Both prompt buttons compile the same callback text, so one function
                        // handles both outcomes.
                        if (IFStringUtils.isNotBlank(callback)) {
                            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context
                                    .getCurrentContext();
                            try {
                                Function f = org.mozilla.javascript.Context
                                        .getCurrentContext()
                                        .compileFunction(scope, callback,
                                                "callback", 1, null);
                                // OK passes the EditText's current content (as a String) as the
                                // callback's only argument.
                                f.call(cx, scope, scope, new Object[]{input.getText().toString()});
                            } catch (Exception ex) {
                                IFLogger.error(ex.getMessage());
                            }
                        }

                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                    }
                }
        );
        builder.setNegativeButton(
                IFInternationalUtil.getString(cx, "fr_cancel"),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // Cancel calls the same callback with no argument, so function(v){...}
                        // gets "abc" from OK but undefined here, which lets it tell the two
                        // buttons apart.
                        if (IFStringUtils.isNotBlank(callback)) {
                            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context
                                    .getCurrentContext();
                            try {
                                Function f = org.mozilla.javascript.Context
                                        .getCurrentContext()
                                        .compileFunction(scope, callback,
                                                "callback", 1, null);
                                f.call(cx, scope, scope, new Object[]{});
                            } catch (Exception ex) {
                                IFLogger.error(ex.getMessage());
                            }
                        }

                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                    }
                }
        );
        builder.create().show();

    }

    /**
     * @param callback 回调的js函数模板
     * @param scope    保存了整个环境的各种参数
     */
    public static void confirm(final android.content.Context cx,
                               org.mozilla.javascript.Context cTx, final Scriptable scope, String title,
                               String msg, final String callback) {
        IFMozillaJSUtils.addCurrentActivationCallParams(cTx, scope);
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(
                IFInternationalUtil.getString(cx,
                        "fr_confirm_sure"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (IFStringUtils.isNotBlank(callback)) {
                            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context
                                    .getCurrentContext();
                            try {
                                Function f = org.mozilla.javascript.Context
                                        .getCurrentContext()
                                        .compileFunction(scope, callback,
                                                "callback", 1, null);
                                // OK passes true and cancel passes false. Example:
                                // function(ok){if(ok)save()} calls save only after OK.
                                f.call(cx, scope, scope, new Object[]{true});
                            } catch (Exception ex) {
                                IFLogger.error(ex.getMessage());
                            }
                        }
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
        );
        builder.setNegativeButton(
                IFInternationalUtil.getString(cx, "fr_cancel"),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        if (IFStringUtils.isNotBlank(callback)) {
                            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context
                                    .getCurrentContext();
                            try {
                                Function f = org.mozilla.javascript.Context
                                        .getCurrentContext()
                                        .compileFunction(scope, callback,
                                                "callback", 1, null);
                                // False marks the cancel button; closing the dialog without a
                                // button, e.g. with the back key, does not call the callback at
                                // all.
                                f.call(cx, scope, scope, new Object[]{false});
                            } catch (Exception ex) {
                                IFLogger.error(ex.getMessage());
                            }
                        }
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                    }
                }
        );
        builder.create().show();
    }

}
