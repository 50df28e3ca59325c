/*
 * The paints are set up once in the constructor, with sizes scaled by screen density. setProgress
 * and setTitle only store a value and call invalidate. onDraw recomputes the ring bounds from the
 * current size on each pass, so the ring follows layout changes.
 */
package com.seltavik.ld.dict.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by the progress (0 to 100), with a title in its centre.
 * The quizzes show the seconds left this way.
 */
public class CircularProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;
    private String title = "";

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 5 dp stroke; at density 2 that is 10 px.
        ringPaint.setStrokeWidth(5 * density);
        ringPaint.setColor(0xFF1565C0);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(18 * density);
        titlePaint.setColor(0xFF212121);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view; a 10 px stroke
        // starts the oval 5 px from each edge.
        float inset = ringPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top, and each progress unit sweeps 3.6 degrees clockwise; progress 25
        // gives a 90 degree arc. Progress is used as given, without clamping.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, ringPaint);
        // Ascent is negative, so this baseline centres the glyphs vertically: for a height of 100
        // with ascent -30 and descent 8, the baseline is at 61.
        canvas.drawText(title, getWidth() / 2f, (getHeight() - titlePaint.ascent() - titlePaint.descent()) / 2, titlePaint);
    }
}
