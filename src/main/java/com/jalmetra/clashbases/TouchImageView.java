/*
 * Shows an image through a matrix that fit() sets so the whole drawable sits centred in the view
 * at scale 1. fit() runs again on each size change or new bitmap, which drops any zoom. Pinches
 * then multiply that matrix about the gesture's focus, keeping the running scale between 1 and 4.
 */
package com.jalmetra.clashbases;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that the user pinches to zoom, between the fitted size and four times it.
 */
public class TouchImageView extends ImageView {

    static final float MIN_SCALE = 1f, MAX_SCALE = 4f;

    Matrix matrix = new Matrix();
    float scale = 1f;
    ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type, setImageMatrix would have no visible effect.
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The factor is the clamped new scale divided by the old one, so the total never
                // leaves [1, 4]. For example, at scale 3 with a detector factor of 2, 6 is clamped
                // to 4, the factor becomes 4/3 and scale ends at 4.
                float factor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    // Fits the whole image into the view, centred; that is scale 1.
    void fit() {
        // Before layout the width is 0, so fit returns early; the later onSizeChanged calls it
        // again.
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true consumes every event, so the view keeps getting the rest of each gesture
        // after the first touch.
        return true;
    }
}
