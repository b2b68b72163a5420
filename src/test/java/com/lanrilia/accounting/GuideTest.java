/*
 * Tests GuideActivity's three-page pager and its Circle indicator by drawing the indicator onto a
 * bitmap-backed canvas and reading back the circles Robolectric recorded. chosen returns the index
 * of the largest dot after checking that the dots run left to right. The test pages forward,
 * expects the enlarged dot to follow the page, then taps the visible enter button.
 */
package com.lanrilia.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanrilia.accounting.ui.main.activity.GuideActivity;
import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.viewpage.Circle;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

/** The guide pages, their circle indicator and the last page's entry to MainActivity. */
public class GuideTest extends AppCase {

    /** Which dot, counted from the left, the indicator draws enlarged. */
    private static int chosen(Circle circle) {
        // The bitmap takes the view's laid-out size, and a fresh canvas on each call keeps earlier
        // draws out of the recorded circle history.
        Canvas canvas = new Canvas(Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888));
        circle.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // Exactly three circles are expected, one per page. A tie in radius keeps the earlier
        // index, and radii 4, 8, 4 give 1.
        assertEquals(3, drawn.getCirclePaintHistoryCount());
        int chosen = 0;
        for (int i = 1; i < 3; i++) {
            assertTrue(drawn.getDrawnCircle(i).centerX > drawn.getDrawnCircle(i - 1).centerX);
            if (drawn.getDrawnCircle(i).radius > drawn.getDrawnCircle(chosen).radius) {
                chosen = i;
            }
        }
        return chosen;
    }

    @Test
    public void pagesMoveTheIndicatorAndTheLastPageOpensMain() {
        GuideActivity guide = Screens.open(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        Circle circle = guide.findViewById(R.id.circle);
        assertEquals(0, chosen(circle));
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page);
            // Idling the main looper lets the page-change callbacks update the indicator before it
            // is redrawn.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, chosen(circle));
        }
        View enter = null;
        // The pager keeps several pages as children; the loop keeps the enter button that is
        // visible among them, and if none is visible enter stays null and the click throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_guide_page_enter);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
            }
        }
        enter.performClick();
        assertTrue(guide.isFinishing());
        // Follow is expected to find MainActivity as the guide's next started activity.
        Screens.follow(guide, MainActivity.class);
    }
}
