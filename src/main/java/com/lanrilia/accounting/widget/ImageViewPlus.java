/*
 * On every draw, rebuilds a circular clip path from the view's current size and lets ImageView
 * paint its image inside it.
 */
package com.lanrilia.accounting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：按视图的内切圆裁剪所显示的图片。
 */
public class ImageViewPlus extends ImageView {

    private final Path mClipPath = new Path();

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // The radius is half the shorter side. For example, a 200 by 120 view clips to a circle of
        // radius 60 centred at (100, 60).
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this drawing, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
