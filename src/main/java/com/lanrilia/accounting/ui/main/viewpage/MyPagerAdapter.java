/*
 * Drives a guide pager of sum pages. getItem creates one fragment per position and stores the
 * position in its arguments, and instantiateItem hands each fragment the activity given to
 * setForActivity. Each fragment colours its image by position, and on the last page it shows an
 * enter button that opens MainActivity and finishes the activity.
 */
package com.lanrilia.accounting.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanrilia.accounting.R;
import com.lanrilia.accounting.ui.main.activity.MainActivity;

/**
 * 引导页：sum 页，每页一张图，最后一页“立即体验”进入首页并关闭引导页。
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page count read by both getCount and the fragments' last-page check; changing it at run time
     * needs notifyDataSetChanged before the pager follows.
     */
    public static int sum = 3;

    //每页的占位图颜色
    private static final int[] COLORS = {0xFF4A90D9, 0xFF50B86C, 0xFFE8A03C};

    private Activity activity;

    public MyPagerAdapter(FragmentManager fm) {
        // Only the visible fragment is resumed; neighbours kept by the pager stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Must be called before pages are instantiated; otherwise fragments receive a null activity
     * and tapping the enter button throws.
     */
    public void setForActivity(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super.instantiateItem may return an existing fragment instead of calling getItem, so the
        // activity is assigned here on every instantiation rather than in getItem.
        GuidePageFragment fragment = (GuidePageFragment) super.instantiateItem(container, position);
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public int getCount() {
        return sum;
    }

    public static class GuidePageFragment extends Fragment {

        private Activity activity;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_guide_page, container, false);
            int position = getArguments().getInt("position");
            ImageView ivPage = view.findViewById(R.id.iv_guide_page);
            // The modulo cycles the colours if sum exceeds three; for example, position 4 uses
            // COLORS[1].
            ivPage.setBackgroundColor(COLORS[position % COLORS.length]);
            View btnEnter = view.findViewById(R.id.btn_guide_page_enter);
            // With sum = 3 only position 2 gets the button; other pages leave it as the layout
            // defines it.
            if (position == sum - 1) {
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                });
            }
            return view;
        }
    }
}
