/*
 * Fills a shape by tiling the bitmap in both directions through a BitmapShader; the bitmap comes
 * from the JSON-built IFBackgroundUseBitMap base. paint and draw differ only in which shape method
 * they call. Both do nothing when no bitmap is loaded or the shape is null. Both reset the
 * caller's Paint when they finish.
 */
package com.fr.android.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.chart.IFBackground;

import org.json.JSONObject;

public class IFTextureBackground  extends IFBackgroundUseBitMap implements IFBackground
{
    public IFTextureBackground (JSONObject jo){
        super(jo);
    }

    @Override
    public void paint(Canvas context, Paint g2d, IFShape shape){
        if(bitmap != null && shape != null){
            Shader mShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
            g2d.setShader(mShader);
            shape.paint(context, g2d);
            // reset clears the shader so later drawing with this Paint is not textured, but it
            // also clears any color or stroke the caller set before.
            g2d.reset();
        }
    }

    @Override
    public void draw(Canvas context, Paint g2d, IFShape shape){
        if(bitmap != null && shape != null){
            Shader mShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
            g2d.setShader(mShader);
            shape.draw(context, g2d);
            g2d.reset();
        }
    }

    @Override
    public int getColor(){
        // A texture has no single color, so 0 is returned.
        return 0;
    }

    @Override
    public void change4DragBorder(Paint g2d) {

    }

    public Bitmap getImage(){
        return this.bitmap;
    }
}
