/*
 * Shows a full-image guide overlay: the constructor inflates a layout with one ImageView, sets the
 * given drawable, dims the background and shows the dialog unless the host activity is finishing.
 * Tapping the image dismisses it and stores a fixed marker string under the caller's key through
 * AndroidUtil.writeString. The Context must be an Activity, since it is cast for the finishing
 * check.
 */
package base.library.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import base.library.android.R;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

public class GuideDialog extends Dialog {

    private String mKey;
    private int mImgId;
    private Context mContext;

    /**
     * imgId is a drawable resource id; key names the stored entry written when the image is
     * tapped.
     */
    public GuideDialog(Context context, String key, int imgId) {
        super(context, R.style.NoTitleNoFrameDialog);
        this.mContext = context;
        this.mKey = key;
        this.mImgId = imgId;

        initView();

        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);

        // 设置显示
        if (!((Activity) mContext).isFinishing()) {
            show();
        }

    }

    private View rootView;

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide, null);
        setContentView(contentView);
        ImageView imageView = contentView.findViewById(R.id.imageView);
        imageView.setImageResource(mImgId);
        // The whole image is the close target; the layout wires no other control.
        imageView.setOnClickListener(onClick);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GuideDialog.class);
            dismiss();
            AndroidUtil.writeString(mContext, mKey, "disgrace");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
