// Stand-in for the SaundProgressBar library (not served by any registry here): a small working
// replacement. A horizontal ProgressBar that draws its indicator drawable above the bar at the
// current progress.
package com.kince.saundprogressbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SaundProgressBar extends ProgressBar {

    private Drawable indicator;

    public SaundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressIndicator(Drawable indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            setPadding(getPaddingLeft(), indicator.getIntrinsicHeight(), getPaddingRight(), getPaddingBottom());
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null || getMax() <= 0) {
            return;
        }
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft() + track * getProgress() / getMax() - indicator.getIntrinsicWidth() / 2;
        canvas.save();
        canvas.translate(x, 0);
        indicator.draw(canvas);
        canvas.restore();
    }
}
