/*
 * Builds a screen-annotation toolbar that sits over an IFCommentLayer, plus a bottom popup for
 * choosing the paint color and stepping undo/redo. The share button draws the comment layer into a
 * bitmap, saves it as a JPEG and hands it to the system share chooser. The popup is rebuilt
 * whenever the bar becomes visible and dismissed when it is hidden. The comment layer reports
 * undo/redo availability back through ButtonStatusListener, which toggles the popup's buttons.
 * showColorSelector needs addColorSelector or setVisibility(VISIBLE) to have run first, since only
 * those create the popup.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.uitools.IFParameterToolbar;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.IFCommentLayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;

public class IFShareBar extends LinearLayout {

	public final static int PADDING = 10;
	/**
	 * Paint color red.
	 */
	private final static int PAINT_RED = Color.parseColor("#ff3333");
	/**
	 * Paint color blue.
	 */
	private final static int PAINT_BLUE = Color.parseColor("#0099ff");
	/**
	 * Paint color purple.
	 */
	private final static int PAINT_PURPLE = Color.parseColor("#dd22dd");
	/**
	 * Toolbar row at the top of this bar; only its share and cancel buttons stay visible, and
	 * clicks on its ok listener start the share.
	 */
	private IFParameterToolbar shareBar;

	/**
	 * Drawing surface being annotated; may be null, in which case the listener, color and
	 * undo/redo wiring is skipped, but the share click still reads its size.
	 */
	private IFCommentLayer commentLayer;

	/**
	 * Popup with the paint colors and the undo/redo buttons.
	 */
	private PopupWindow colorSelector;
	/**
	 * Created only in addColorSelector, so they stay null until the popup is first built;
	 * enableUndo and enableredo check for that.
	 */
	private ImageView undo;
	private ImageView redo;


	/**
	 * Image size.
	 */
	private int size;
	/**
	 * Image padding.
	 */
	private int padding;

	public IFShareBar(Context context, IFCommentLayer layer) {
		super(context);
		this.commentLayer = layer;
		initWidget(context);
		initClickListener4Report();
	}

	/**
	 * The bar height and the popup button size both come from 50 dp, and padding from 7 dp,
	 * converted to pixels for the current screen.
	 */
	private void initWidget(Context context) {
		shareBar = new IFParameterToolbar(context);
		shareBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 50)));
		shareBar.setTitle(IFInternationalUtil.getString(context, "fr_annotation_on_screen"));
		shareBar.ok.setVisibility(GONE);
		shareBar.showShareIcon();
		shareBar.cancel.setText(IFInternationalUtil.getString(context, "fr_cancel"));
		shareBar.setArrowInvisible();
		this.addView(shareBar);
		size = IFHelper.dip2px(getContext(), 50);
		padding = IFHelper.dip2px(getContext(), 7);
		if (commentLayer != null) {
			// The layer can fire these callbacks before the popup exists; the enable methods then
			// do nothing because undo and redo are still null.
			commentLayer.setButtonStatusListener(new ButtonStatusListener() {
				@Override
				public void onEnableRedo() {
					enableredo(true);
				}

				@Override
				public void onDisableRedo() {
					enableredo(false);
				}

				@Override
				public void onEnableUndo() {
					enableUndo(true);
				}

				@Override
				public void onDisableUndo() {
					enableUndo(false);
				}
			});
		}
	}

	/**
	 * Implemented here and handed to the comment layer, which calls each method as its undo or
	 * redo history gains or loses entries.
	 */
	public interface ButtonStatusListener {
		void onEnableRedo();

		void onDisableRedo();

		void onEnableUndo();

		void onDisableUndo();
	}

	private void initClickListener4Report() {
		shareBar.setOnOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Share", "share"));
				// The permission request does not block; the steps below run in this same click
				// whether or not the user has answered.
				if(getContext().checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED){
					ActivityCompat.requestPermissions(((Activity)getContext()),new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},1999);
				}
				Boolean isSDCardExist = IFComparatorUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
				if (isSDCardExist) {
					// A zero width or height would make Bitmap.createBitmap fail, so the share
					// stops here after logging.
					if(commentLayer.getWidth() == 0 || commentLayer.getHeight() == 0){
						IFLogger.error("Area to share is empty");
						// Each early return tracks the click itself because it skips the tracking
						// call at the end.
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					if (IFDeviceUtils.isNotHasSDSize()) {
						IFUIMessager.toast(getContext(), "sdcard is no size", 300);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					// The capture is 10 px shorter than the layer, so the bottom 10 px are cut
					// off; for a 1080 x 1920 layer the image is 1080 x 1910.
					Bitmap bitmap = Bitmap.createBitmap(commentLayer.getWidth(), commentLayer.getHeight() - 10, Bitmap.Config.ARGB_4444);
					Canvas canvas = new Canvas(bitmap);
					// Filled white first so that transparent parts of the layer come out white in
					// the JPEG.
					canvas.drawColor(Color.WHITE);
					commentLayer.draw(canvas);
					// A random UUID gives each share its own file name in the external storage
					// root, so earlier shares are not overwritten.
					File file = new File(Environment.getExternalStorageDirectory() + "/" + UUID.randomUUID().toString() + ".jpg");
					try {
						startSendFileToIntent(file, bitmap);
					} catch (FileNotFoundException e) {
						IFLogger.error("Error in share image getExternalStorageDirectory");
						// When the external file cannot be opened, it retries with the same kind
						// of name as a relative path, resolved against the process working
						// directory.
						File externalStorageDirectory = new File(UUID.randomUUID().toString() + ".jpg");
						try {
							startSendFileToIntent(externalStorageDirectory, bitmap);
						} catch (Exception e1) {
							IFLogger.error("Error in share image file directory");

						}
					}catch (Exception fe) {
						IFLogger.error("Error in share image externalStorageDirectory");
					}finally {
						// Runs after the share intent has been started, and by then the JPEG has
						// already been written, so recycling the bitmap here does not affect the
						// shared file.
						bitmap.recycle();
						commentLayer.destroyDrawingCache();

					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 and opens the system share chooser with a file
	 * URI. Throws FileNotFoundException when the file cannot be created. The stream is not closed
	 * here. The context must be an Activity, and the result arrives with SHARE_REQUEST_CODE.
	 */
	private void startSendFileToIntent(File file, Bitmap bitmap) throws FileNotFoundException {
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
		Uri photoUri = Uri.fromFile(file);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/jpg");
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
		((Activity) getContext()).startActivityForResult(shareIntent, IFUIConstants.SHARE_REQUEST_CODE);
	}

	public void setOnCancelListener(View.OnClickListener listener) {
		shareBar.setOnCancelListener(listener);
	}

	/**
	 * Any earlier popup is dismissed first, then a new row is built and the undo and redo fields
	 * are replaced, so the layer's callbacks now update the new buttons.
	 */
	public void addColorSelector() {
		removeColorSelector();
		final LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 50)));
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.parseColor("#ffffff"));
		layout.setClickable(true);

		final ImageView colorRed = new ImageView(getContext());
		LinearLayout.LayoutParams colorRedLP = new LinearLayout.LayoutParams(size, size);
		// The margins set the gaps: red and blue are 2 x padding apart, and the divider has 3 x
		// padding on each side; with 14 px padding that is 28 px and 42 px.
		colorRedLP.setMargins(0, 0, padding, 0);
		colorRed.setPadding(padding, padding, padding, padding);
		// Red is shown as selected when the popup opens, but nothing here sets the paint color to
		// red.
		colorRed.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_red_selected"));
		layout.addView(colorRed, colorRedLP);

		final ImageView colorBlue = new ImageView(getContext());
		LinearLayout.LayoutParams colorBlueLP = new LinearLayout.LayoutParams(size, size);
		colorBlueLP.setMargins(padding, 0, padding, 0);
		colorBlue.setPadding(padding, padding, padding, padding);
		colorBlue.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_blue"));
		layout.addView(colorBlue, colorBlueLP);

		final ImageView colorPurple = new ImageView(getContext());
		LinearLayout.LayoutParams colorPurpleLP = new LinearLayout.LayoutParams(size, size);
		colorPurpleLP.setMargins(padding, 0, padding * 3, 0);
		colorPurple.setPadding(padding, padding, padding, padding);
		colorPurple.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_purple"));
		layout.addView(colorPurple, colorPurpleLP);

		ImageView verticalLine = new ImageView(getContext());
		verticalLine.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 2), size));
		verticalLine.setPadding(0, padding, 0, padding);
		verticalLine.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_vertical_line"));
		layout.addView(verticalLine);

		undo = new ImageView(getContext());
		LayoutParams undoLP = new LinearLayout.LayoutParams(size, size);
		undoLP.setMargins(padding * 3, 0, padding, 0);
		undo.setPadding(padding, padding, padding, padding);
		layout.addView(undo, undoLP);

		redo = new ImageView(getContext());
		LayoutParams redoLP = new LinearLayout.LayoutParams(size, size);
		redoLP.setMargins(padding, 0, 0, 0);
		redo.setPadding(padding, padding, padding, padding);
		layout.addView(redo, redoLP);

		// The popup is created but not shown; showColorSelector puts it at the bottom of the
		// window.
		colorSelector = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, size);
		// Must come after undo and redo are created, because it attaches listeners to those
		// fields.
		initClickListener(colorRed, colorBlue, colorPurple);
	}

	private void initClickListener(final ImageView colorRed, final ImageView colorBlue, final ImageView colorPurple) {
		// Each color button shows its own selected icon, sets the other two to plain icons, then
		// changes the layer's paint.
		colorRed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				colorRed.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_red_selected"));
				colorBlue.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_blue"));
				colorPurple.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_purple"));
				setPaintColor(PAINT_RED);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		colorBlue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				colorRed.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_red"));
				colorBlue.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_blue_selected"));
				colorPurple.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_purple"));
				setPaintColor(PAINT_BLUE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		colorPurple.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				colorRed.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_red"));
				colorBlue.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_blue"));
				colorPurple.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_share_color_purple_selected"));
				setPaintColor(PAINT_PURPLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		undo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				if (commentLayer != null) {
					commentLayer.undo();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		redo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFShareBar.class);
				if (commentLayer != null) {
					commentLayer.redo();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// View.setOnClickListener makes a view clickable, so both buttons are set back to disabled
		// after their listeners are attached; this also gives them their first icons.
		enableUndo(false);
		enableredo(false);
	}

	public void showColorSelector() {
		// Throws a NullPointerException if no popup has been built yet.
		colorSelector.showAtLocation(this, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Changes the layer's current Paint object itself, so strokes drawn after this call use the
	 * new color.
	 */
	private void setPaintColor(int color) {
		if (commentLayer != null) {
			Paint paint = commentLayer.getPaint();
			if (paint != null) {
				paint.setColor(color);
			}
		}
	}

	public void removeColorSelector() {
		if (colorSelector != null) {
			colorSelector.dismiss();
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == VISIBLE) {
			addColorSelector();
		} else {
			removeColorSelector();
		}
	}

	/**
	 * Does the same as removeColorSelector: it hides the popup but keeps it, so showColorSelector
	 * can show it again.
	 */
	public void dismissWindow() {
		if (colorSelector != null) {
			colorSelector.dismiss();
		}
	}
	
	public void setTransparent(){
		// Uses white with alpha 0xaa, which is about two-thirds opaque, so the report behind the
		// toolbar shows through it.
		shareBar.setToolbarBackground(Color.parseColor("#aaffffff"));
	}
	
	public void enableUndo(boolean b) {
		if (undo != null) {
			undo.setClickable(b);
			// Both the click state and the icon change together: the _n icon marks an enabled
			// button and the _d icon a disabled one.
			undo.setImageResource(IFResourceUtil.getDrawableId(getContext(), b ? "fr_icon_undo_n" : "fr_icon_undo_d"));
		}
	}
	
	public void enableredo(boolean b) {
		if (redo != null) {
			redo.setClickable(b);
			redo.setImageResource(IFResourceUtil.getDrawableId(getContext(), b ? "fr_icon_redo_n" : "fr_icon_redo_d"));
		}
	}
}
