/*
 * A finger-drawing layer that keeps finished strokes in two parallel lists, paths and their
 * paints, mirrored by two lists of undone strokes. While edit is on, a stroke is built from touch
 * events and committed on finger up with a copy of the current paint; committing clears the redo
 * history. Undo and redo move the last stroke between the lists. Every change tells the share
 * bar's listener which of its undo and redo buttons to enable.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.fr.android.report.IFShareBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over a shared report picture that the user writes comments on with a finger: each
 * stroke keeps the colour it was drawn in, and strokes can be taken back (undo) and put again
 * (redo); the share bar's buttons follow what can be done.
 */
public class IFCommentLayer extends View {

    private static final float STROKE_WIDTH = 4f;

    /**
     * paths and paints always have the same length and are index-aligned, because every add or
     * remove touches both.
     */
    private final List<Path> paths = new ArrayList<Path>();
    private final List<Paint> paints = new ArrayList<Paint>();
    /**
     * A stack of taken-back strokes with the last one undone at the end, aligned with
     * undonePaints.
     */
    private final List<Path> undonePaths = new ArrayList<Path>();
    private final List<Paint> undonePaints = new ArrayList<Paint>();
    /**
     * The live paint for the stroke in progress. A change made through getPaint affects only the
     * current stroke and later ones, because committed strokes keep a copy.
     */
    private Paint paint;
    /**
     * Non-null only between finger down and finger up.
     */
    private Path currentPath;
    private boolean edit = false;
    private int scrolledY = 0;
    private IFShareBar.ButtonStatusListener buttonStatusListener;

    public IFCommentLayer(Context context) {
        super(context);
        // Strokes are red until the share bar changes the paint.
        paint = newPaint(Color.RED);
    }

    private static Paint newPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
        return paint;
    }

    /**
     * The paint of the next strokes (the share bar sets its colour).
     */
    public Paint getPaint() {
        return paint;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * How far the layer is below the top of the screen (the share bar above it).
     */
    public void setScrolledY(int scrolledY) {
        this.scrolledY = scrolledY;
    }

    public void setButtonStatusListener(IFShareBar.ButtonStatusListener listener) {
        this.buttonStatusListener = listener;
        // Setting the listener pushes the current state at once, so the buttons match it.
        notifyButtons();
    }

    public void undo() {
        if (!paths.isEmpty()) {
            // The stroke goes on top of the redo stack, so redo restores strokes in the reverse
            // order of undo.
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            notifyButtons();
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            // Taking the last undone stroke and appending it puts it back on top, where it was
            // before.
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            notifyButtons();
            invalidate();
        }
    }

    /**
     * Takes every stroke away.
     */
    public void reset() {
        paths.clear();
        paints.clear();
        undonePaths.clear();
        undonePaints.clear();
        notifyButtons();
        invalidate();
    }

    private void notifyButtons() {
        if (buttonStatusListener == null) {
            return;
        }
        // Both button states are sent on every change, even when they have not changed.
        if (paths.isEmpty()) {
            buttonStatusListener.onDisableUndo();
        } else {
            buttonStatusListener.onEnableUndo();
        }
        if (undonePaths.isEmpty()) {
            buttonStatusListener.onDisableRedo();
        } else {
            buttonStatusListener.onEnableRedo();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes are drawn in order, each with the paint it was drawn in. The live
        // stroke is drawn last with the current paint, so it sits on top.
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside edit mode, touches go to the default View handling and no stroke is started.
        if (!edit) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // A new finger down discards any unfinished stroke.
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move without a preceding down, such as a gesture begun before edit mode was
                // turned on, is ignored.
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    paths.add(currentPath);
                    // The paint is copied, so later colour changes do not recolour this stroke.
                    paints.add(new Paint(paint));
                    // A new stroke makes the undone strokes unreachable, so the redo stack is
                    // emptied.
                    undonePaths.clear();
                    undonePaints.clear();
                    currentPath = null;
                    notifyButtons();
                }
                break;
            default:
                break;
        }
        // Every handled event redraws the layer. Returning true keeps the following move and up
        // events coming to this view.
        invalidate();
        return true;
    }
}
