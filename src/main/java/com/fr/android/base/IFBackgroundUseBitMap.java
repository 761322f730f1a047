/*
 * Base for backgrounds drawn from one bitmap, which subclasses read through the protected field.
 * The JSON constructor decodes the image from the "src" string, or from "image" when "src" is
 * empty.
 */
package com.fr.android.base;

import android.graphics.Bitmap;

import com.fr.android.chart.IFBackground;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFImagePosition;
import com.fr.android.tools.IFImageTools;

import org.json.JSONObject;

public abstract class  IFBackgroundUseBitMap implements IFBackground{
    protected Bitmap bitmap;


    public IFBackgroundUseBitMap(JSONObject json){
        if(json == null) {
            // A null json leaves bitmap null, so subclasses must cope with no image.
            return;
        }

        if(! IFStringUtils.isEmpty(json.optString("src"))){
            bitmap = IFImageTools.createBitmapWithString(json.optString("src"));
        } else {
            bitmap = IFImageTools.createBitmapWithString(json.optString("image"));
        }

    }
    public IFBackgroundUseBitMap(Bitmap bitmap, IFImagePosition position) {
        this.bitmap = bitmap;
    }

}
