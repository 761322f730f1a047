/*
 * Shows short, centred text messages through one Toast held in a static field. The toast is built
 * on the first call from the toast layout inflated into a LinearLayout, using that call's Context,
 * and every later call reuses it and only swaps the text.
 */
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.R;

public class ToastUtils {

    private static Toast mToast;

    public static void show(Context mContext,String info) {
        // The first caller's Context is kept for as long as the static toast lives.
        if (mToast == null) {
            LinearLayout layout = new LinearLayout(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            inflater.inflate(R.layout.toast, layout);
            mToast = new Toast(mContext);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(layout);
        }

        TextView text = (TextView) mToast.getView().findViewById(R.id.custom_toast_text);

        // Null or empty info shows nothing and leaves the previous text in place.
        if(!TextUtils.isEmpty(info)){
            text.setText(info);
            mToast.show();
        }
    }
}
