// Stand-in for the PDF renderer behind the PDF reader screen: no page is drawn, one plain page box
// ("第 N 页") is shown per page of the file.
package com.standin.pdf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfPagesView extends LinearLayout {

    // a page object: "/Type /Page", not the page tree's "/Type /Pages"
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PdfPagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPdf(byte[] pdf) {
        removeAllViews();
        int pages = countPages(pdf);
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (8 * density);
        for (int i = 1; i <= pages; i++) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setStroke((int) density, Color.GRAY);
            TextView page = new TextView(getContext());
            page.setBackground(box);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.DKGRAY);
            page.setText("第 " + i + " 页");
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (480 * density));
            lp.setMargins(margin, margin, margin, margin);
            addView(page, lp);
        }
    }

    private static int countPages(byte[] pdf) {
        Matcher m = PAGE.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }
}
