// Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster / com.tencent.tencentmap.mapsdk.map), which no registry here serves:
// a map view without tiles (no map server here): a plain grid around the centre, with the circles
// and markers at their places for the zoom level (Web Mercator), the centre's coordinates, and
// marker taps sent to the listener.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

public class MapView extends View {
    private final TencentMap map = new TencentMap(this);
    private final UiSettings uiSettings = new UiSettings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Empty here, unlike the SDK's MapView, which needs these lifecycle calls to run, pause and
     * free its map; this view only draws in onDraw and holds nothing to release.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private double[] project(LatLng p) {
        double size = worldSize();
        double x = (p.getLongitude() + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(p.getLatitude()));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private float[] toScreen(LatLng p) {
        double[] c = project(map.center);
        double[] q = project(p);
        return new float[]{(float) (getWidth() / 2.0 + q[0] - c[0]), (float) (getHeight() / 2.0 + q[1] - c[1])};
    }

    private float metresToPixels(double metres, LatLng at) {
        double metresPerPixel = Math.cos(Math.toRadians(at.getLatitude())) * 2 * Math.PI * 6378137 / worldSize();
        return (float) (metres / metresPerPixel);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF1EEE8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(0xFFDDD8CF);
        int step = (int) (48 * getResources().getDisplayMetrics().density);
        for (int x = 0; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int y = 0; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
        for (CircleOptions circle : map.circles) {
            if (circle.getCenter() == null) continue;
            float[] s = toScreen(circle.getCenter());
            float r = metresToPixels(circle.getRadius(), circle.getCenter());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(s[0], s[1], r, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(s[0], s[1], r, paint);
            }
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float[] s = toScreen(marker.getPosition());
            Drawable icon = marker.getIcon() == null ? null : getContext().getResources().getDrawable(marker.getIcon().getResourceId(), null);
            if (icon != null) {
                int w = Math.max(icon.getIntrinsicWidth(), 1);
                int h = Math.max(icon.getIntrinsicHeight(), 1);
                icon.setBounds((int) (s[0] - w / 2f), (int) (s[1] - h), (int) (s[0] + w / 2f), (int) s[1]);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(s[0], s[1], 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        canvas.drawText(String.format(java.util.Locale.ROOT, "%.5f, %.5f", map.center.getLatitude(), map.center.getLongitude()),
                8, getHeight() - 8, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted near a marker does anything here, while the SDK's map also pans and
        // zooms under drag and pinch gestures, which this view takes in and drops.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            float touchRadius = 24 * getResources().getDisplayMetrics().density;
            for (Marker marker : map.markers) {
                if (marker.getPosition() == null) continue;
                float[] s = toScreen(marker.getPosition());
                if (Math.hypot(s[0] - event.getX(), s[1] - touchRadius / 2 - event.getY()) < touchRadius) {
                    if (map.markerClickListener.onMarkerClick(marker)) {
                        return true;
                    }
                }
            }
        }
        return true;
    }
}
