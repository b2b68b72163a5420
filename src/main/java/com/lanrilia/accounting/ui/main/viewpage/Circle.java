/*
 * Draws a horizontal row of page-indicator dots near the bottom of the view, with one dot
 * highlighted. The number of dots comes from MyPagerAdapter.sum. choose() records the highlighted
 * index and triggers a redraw, and onDraw paints every dot on each redraw.
 */
package com.lanrilia.accounting.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {

    private int radius = 16;
    /**
     * Read once from the static MyPagerAdapter.sum when the view is created, so a later change to
     * sum is not reflected here.
     */
    private int count = MyPagerAdapter.sum;
    private int choosePosition = 0;//被选中的
    private int gap = 70;
    private Paint paint = new Paint();


    public Circle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);//抗锯齿
    }

    /**
     * @param position 点击的数字
     */
    public void choose(int position) {
        choosePosition = position;
        // Forces onDraw to run again, so the new highlight appears without any other call.
        invalidate();
    }


    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int screenWidth = getWidth();
        int height = getHeight();
        // Centers the row: with width 1080, count 3 and gap 70, startX is (1080 - 140) / 2 = 470,
        // so the dots sit at 470, 540 and 610.
        int startX = (screenWidth - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            //遍历点 画点
            if (choosePosition == i) {
                paint.setColor(Color.RED);
                // The selected dot is red and 4 px larger in radius. Every dot's center sits 50 px
                // above the bottom edge.
                canvas.drawCircle(startX + i * gap, height - 50, radius + 4, paint);
            } else {
                paint.setColor(Color.GRAY);//画灰色的
                canvas.drawCircle(startX + i * gap, height - 50, radius, paint);
            }
        }

    }
}
