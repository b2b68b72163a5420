/*
 * Shows a full-screen guide with no title bar. A ViewPager gets its pages from MyPagerAdapter, and
 * the Circle view is told which page is selected each time one is selected. onCreate sets up the
 * window, inflates the layout and looks up both views. It then registers the page listener and
 * only then attaches the adapter.
 */
package com.lanrilia.accounting.ui.main.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.lanrilia.accounting.R
import com.lanrilia.accounting.ui.main.viewpage.Circle
import com.lanrilia.accounting.ui.main.viewpage.MyPagerAdapter

class GuideActivity : FragmentActivity() {

    private var mAdapter: MyPagerAdapter? = null
    private lateinit var viewPager:ViewPager
    private lateinit var circle:Circle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        initActivity()
        setContentView(R.layout.activity_guide)
        viewPager = findViewById(R.id.viewPager)
        circle =findViewById(R.id.circle)

        scrollPager()

        mAdapter = MyPagerAdapter(supportFragmentManager)

        if (mAdapter!=null){
            mAdapter!!.setForActivity(this)
        }

        viewPager.adapter = mAdapter
    }

    /**
     * 初始化画面效果（主要是全屏）
     */
    private fun initActivity(){
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 全屏界面
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun scrollPager(){

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes the zero-based page index, so the third page gives 2.
                circle.choose(position)
            }
        })
    }
}
