/*
 * Shows one image full screen, loaded from the "path" intent extra into a zoom-capable view built
 * in code. Tapping either the image or its container closes the page. onCreate is wrapped by start
 * and end trace calls.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.widget.photoview.AttacherImageView;
import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;
import com.dalvotix.cloud.freshstore.R;

public class PhotoActivity extends AppCompatActivity {
    @BindView(R.id.rl_layout)
    LinearLayout rlLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace begins before super.onCreate and ends at the last line, so it covers the whole
        // setup.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo);
        // Binding needs the content view in place; rlLayout is null before this call.
        ButterKnife.bind(this);
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PhotoActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clears whatever the layout placed in the container, so the image view added below is its
        // only child.
        rlLayout.removeAllViews();
        AttacherImageView photoView = new AttacherImageView(this);
        photoView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The attacher is set before the view is added and before the image is loaded.
        photoView.setAttacher(new PhotoViewAttacher(photoView));
        rlLayout.addView(photoView);
        // The image fills the container with MATCH_PARENT, so it gets its own close listener; taps
        // on it would otherwise not close the page.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PhotoActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A missing extra gives null, which is passed unchanged to the loader.
        final String path = getIntent().getStringExtra("path");
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigDefault(path,photoView));
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }
}
