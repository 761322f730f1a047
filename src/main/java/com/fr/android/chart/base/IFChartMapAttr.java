/*
 * Parses a map definition from JSON into named region outlines, an optional background image with
 * its native size, and a version number. It then serves outline lookups by region name and draws
 * the image fitted into a target rectangle. All state is set in the constructor, and the other
 * methods only read it.
 */
package com.fr.android.chart.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.tools.IFImageTools;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地图属性
 */
public class IFChartMapAttr {

    private HashMap<String, IFChartGeneralPath> shapeValues = new HashMap<String, IFChartGeneralPath>();
    private int versionID = 0;
    private IFChartRect imageBounds;
    private Bitmap useImage;


    /**
     * Each "pathMap" entry contributes its "path" outline under its "key". Entries with a blank
     * key are parsed but dropped, and a repeated key keeps the last outline. A missing "pathMap"
     * yields no outlines. Only the first "imageBounds" element is read: it gives a rectangle at
     * the origin sized by "mapWidth" and "mapHeight", plus a bitmap built from the "img" string.
     * "versionid" defaults to 0 when absent.
     */
    public IFChartMapAttr(JSONObject jo){
        JSONArray mapArr = jo.optJSONArray("pathMap");
        int arrayLen = (mapArr == null ? 0 : mapArr.length());
        for(int i=0;i<arrayLen;i++) {
            JSONObject p = mapArr.optJSONObject(i);
            IFChartGeneralPath shapePath = new IFChartGeneralPath(p.optJSONObject("path"));
            // Closes the outline only when it has more than one x coordinate, so single-point
            // paths stay open.
            if (shapePath.getXSize() > 1) {
                shapePath.closePath();
            }
            //建立地图、地区名称和path的映射
            String k = p.optString("key");
            if (IFStringUtils.isNotBlank(k)) {
                shapeValues.put(k, shapePath);
            }
        }

        if (jo.has("imageBounds")) {
            JSONArray imageBoundsArray = jo.optJSONArray("imageBounds");
            if (imageBoundsArray != null && imageBoundsArray.length() > 0) {
                JSONObject imageJsonObj = imageBoundsArray.optJSONObject(0);
                this.imageBounds = new IFChartRect(0, 0, imageJsonObj.optInt("mapWidth"), imageJsonObj.optInt("mapHeight"));
                this.useImage = IFImageTools.createBitmapWithString(imageJsonObj.optString("img"));
            }
        }
        versionID = jo.optInt("versionid");
    }

    public int getVersionID(){
        return versionID;
    }

    /**
     * Returns null for any name without an outline, including null.
     */
    public IFChartGeneralPath getShapePath(String mp) {
        //查不到地名时返回null
        if(shapeValues.containsKey(mp)){
            return shapeValues.get(mp);
        }
        return null;
    }


    /**
     * Does nothing unless the image, its native bounds and the target bounds are all present. It
     * scales by the smaller of the two axis ratios so the aspect ratio is kept, and centers along
     * the other axis. Example: native 100×100 into a 200×100 target gives ratios 2 and 1, so the
     * width shrinks to 200·1/2 = 100 and x shifts by (200 − 100)/2 = 50.
     */
    public void drawUseImage(Canvas gp, Paint p, IFChartRect bounds) {
        if (null == this.useImage || null == bounds) {
            return;
        }

        if (null == imageBounds) {
            return;
        }

        double imageBoundsWidth = this.imageBounds.getWidth();
        double imageBoundsHeight = this.imageBounds.getHeight();
        double imageWidth = bounds.getWidth();
        double imageHeight = bounds.getHeight();

        double widthRatio = imageWidth / imageBoundsWidth;
        double heightRatio = imageHeight / imageBoundsHeight;
        //拉伸原则，缩放但不变形，居中
        double stretchX = bounds.getX();
        double stretchY = bounds.getY();
        if (widthRatio > heightRatio) {
            double newImageWidth = imageWidth * heightRatio / widthRatio;
            stretchX += (imageWidth - newImageWidth) / 2;
            imageWidth =  newImageWidth;
        } else {
            double newImageeHeight = imageHeight * widthRatio / heightRatio;
            stretchY += (imageHeight - newImageeHeight) / 2;
            imageHeight =  newImageeHeight;
        }
        gp.save();
        // A scaled copy of the bitmap is created on every call and drawn at the centered offset.
        gp.drawBitmap(Bitmap.createScaledBitmap(this.useImage,(int) imageWidth, (int)imageHeight,false), (float)stretchX, (float)stretchY, p);
        gp.restore();
    }

    public IFChartRect getImageBounds() {
        return this.imageBounds;
    }

}
