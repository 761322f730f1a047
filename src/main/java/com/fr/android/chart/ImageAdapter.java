/*
 * Supplies a Gallery with one prebuilt ImageView per chart glyph, each a white bitmap with the
 * chart drawn on it and its slot number in red. createImages must run before the adapter is shown,
 * because getView and getItem return entries of the array it fills. getCount reports
 * Integer.MAX_VALUE and positions wrap modulo the image count, so the gallery scrolls as an
 * endless loop. A double tap on an image selects that chart and broadcasts a close message.
 */
package com.fr.android.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fr.android.utils.IFBroadCastManager;

public class ImageAdapter extends BaseAdapter{
	private Context mContext;
    private ImageView[] mImages;
    private IFChartGlyph[] chartGlyphs;
    private Gallery.LayoutParams mImagesLayoutParams;   
     
    public ImageAdapter(Context context, IFChartGlyph[] chartGlyphs)
    {
        mContext = context;
        this.chartGlyphs = chartGlyphs;
        mImages = new ImageView[chartGlyphs.length];
        mImagesLayoutParams = new Gallery.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    public void createImages(int width, int height){
    	int position = IFChartPainterManager.getCurrentShowIndex();
    	int len = chartGlyphs.length;
    	// With 3 charts and current index 1, slots 0, 1 and 2 show charts 1, 2 and 0.
    	for(int i = 0, tmp = position; i < len; i++, tmp++){
    		int chartIndex = tmp % len; // cycle starting from the current chart
    		IFChartGlyph glyph = chartGlyphs[chartIndex];
    		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
    		int bitmapWidth = bitmap.getWidth();
    		int bitmapHeight = bitmap.getHeight();
    		
    		Paint paint = new Paint();
    		Canvas canvas = new Canvas(bitmap);
    		paint.setColor(Color.WHITE);
    		canvas.drawRect(0, 0, width, height, paint);
    		glyph.draw(canvas);
    		
    		paint.setColor(Color.RED);
    		paint.setTextSize(20f);
    		// The label is the slot i, not the chart index, so 0 always marks the chart that was
    		// current.
    		canvas.drawText(""+i, bitmapWidth / 2, bitmapHeight / 2, paint);
    		
    		ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmap);
            
            imageView.setLayoutParams(mImagesLayoutParams);
            imageView.setTag(i); // int -> position ; the index for change position  
            final int chartIdx = chartIndex;
            imageView.setOnTouchListener(new View.OnTouchListener() { // the index for change chart and click  

				int count = 0;
				long lastDownTime = 0;
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if(event.getAction() == MotionEvent.ACTION_DOWN){ //determine click twice or not
						count++;
						// A second down within 1000 ms of the first selects the chart, while a
						// slower second tap resets the count. For example, taps at 0 and 1500 ms
						// clear the count, and the next tap starts a new pair.
						if(count == 2){
							if(event.getDownTime() - lastDownTime < 1000){ // doubleClick 
								IFChartPainterManager.changeChartSelect(chartIdx);
								IFBroadCastManager.sendBroadCast(mContext, "close change activity");
								// Returning false here skips the view's own touch handling for the
								// double tap.
								return false;
							}
							count = 0; 
							lastDownTime = 0;
						} else {
							lastDownTime = event.getDownTime();
						}
					}
					return v.onTouchEvent(event);
				}
			});   
            mImages[i] = imageView;
    	}
    }
    
    
    /* (non-Javadoc)
     * @see android.widget.BaseAdapter#getItem(int)
     */
    @Override
    public Object getItem(int position)
    {
        return mImages[position % mImages.length];
    }

    /* (non-Javadoc)
     * @see android.widget.BaseAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {   
        // convertView is ignored, and the same ImageView object is returned for every position
        // that maps to its slot.
        return mImages[position % mImages.length];
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        return Integer.MAX_VALUE;
    }


}
