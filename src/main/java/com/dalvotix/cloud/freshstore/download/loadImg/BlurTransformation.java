/*
 * Blurs a bitmap for Picasso: transform copies the source into a mutable ARGB_8888 bitmap, runs a
 * RenderScript intrinsic blur with a fixed radius of 15, writes the result back into that copy and
 * recycles the source.
 */
package com.dalvotix.cloud.freshstore.download.loadImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    /**
     * RenderScript context created once per instance and reused by each transform call on it.
     */
    private RenderScript mRs;

    public BlurTransformation(Context context) {
        mRs = RenderScript.create(context);
    }

    @Override
    public Bitmap transform(Bitmap source) {

        // bitmap一定要支持修改，不然java.lang.IllegalArgumentException
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Allocation input = Allocation.createFromBitmap(mRs, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        // The output allocation takes the input's type so copyTo can fill the same-sized copy.
        Allocation output = Allocation.createTyped(mRs, input.getType());

        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(mRs, Element.U8_4(mRs));
        scriptIntrinsicBlur.setInput(input);
        // 设置模糊半径
        scriptIntrinsicBlur.setRadius(15);
        scriptIntrinsicBlur.forEach(output);

        output.copyTo(bitmap);

        // 回收前一个原始资源
        source.recycle();
        // Picasso expects the source recycled whenever transform returns a different bitmap, as
        // here.
        return bitmap;
    }

    @Override
    public String key() {
        return "blur";
    }


}
