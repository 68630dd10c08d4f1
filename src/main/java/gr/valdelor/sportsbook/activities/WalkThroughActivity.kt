/*
 * Runs the onboarding walkthrough pager and closes with a result telling the caller whether it
 * finished. Moving forward depends on location permission. On the first page without that
 * permission, swipes are swallowed and next does nothing. Only a granted location permission
 * result moves to page 1, marks the walkthrough as seen and shows the next button. A screen view
 * event is sent for the first page at start and for each page reached through next, named by page
 * index from walkthroughPagesNames. Skip and back close the screen with result 1 or
 * RESULT_CANCELED.
 */
package gr.valdelor.sportsbook.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import common.constants.C
import common.helpers.LocalConfiguration
import common.helpers.UserInstanceHelper
import common.helpers.UserPreferences
import common.helpers.analytics.screenview.ScreenViewAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.WalkThroughAdapter
import gr.valdelor.sportsbook.transformers.WalkthroughPagerTransformer

class WalkThroughActivity : BaseActivity() {

    private lateinit var mViewPager: ViewPager
    private lateinit var nextBtn: TextView
    private lateinit var skipBtn: TextView
    private lateinit var mAdapter: WalkThroughAdapter
    /**
     * Indexed by pager position, so it must hold at least as many names as the adapter has pages.
     */
    private var walkthroughPagesNames: List<ScreenViewPage> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.walkthrough)

        nextBtn = findViewById(R.id.tv_walkthrough_navigation_next)
        skipBtn = findViewById(R.id.tv_walkthrough_navigation_skip)

        mViewPager = findViewById(R.id.vp_container)
        mViewPager.setPageTransformer(true, WalkthroughPagerTransformer())
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val indicatorHolder = findViewById<View>(R.id.fl_page_indicator_holder)
                // The indicator is hidden only on the first and last pages; with 4 pages it shows
                // at positions 1 and 2.
                if (position == 0 || position == mAdapter.count - 1) {
                    indicatorHolder.visibility = View.GONE
                } else {
                    indicatorHolder.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Returning true consumes the touch, which blocks swiping off page 0 while location
        // permission is missing or should still be requested.
        mViewPager.setOnTouchListener {_, _ ->
            mViewPager.currentItem == 0 && (!locationHelper.hasLocationPermission() || locationHelper.shouldRequestPermission())
        }
        val serverConfiguration = LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration
        mAdapter = WalkThroughAdapter(this, serverConfiguration.isCasinoAvailable, locationHelper)

        walkthroughPagesNames = ScreenViewAnalytics.getOnBoardingScreenNames()

        nextBtn.setOnClickListener { _ -> next() }
        skipBtn.setOnClickListener { _ -> skip() }

        mViewPager.adapter = mAdapter
        mAdapter.notifyDataSetChanged()

        // send analytics
        analyticsEngine.send(ScreenViewAnalytics.getScreenViewAnalytic(walkthroughPagesNames[0]))
    }

    fun next() {
        val previousItem = mViewPager.currentItem
        // Advances only when not on the last page and location is granted or no request is
        // pending; with 4 pages, position 3 fails 3 < 3 and stays put.
        if (previousItem < mAdapter.count - 1 && (locationHelper.hasLocationPermission() || !locationHelper.shouldRequestPermission())) {
            // ViewPager updates currentItem at once, so the analytics call below reads the new
            // page index.
            mViewPager.setCurrentItem(mViewPager.currentItem + 1, true)
            // send analytics
            analyticsEngine.send(ScreenViewAnalytics.getScreenViewAnalytic(walkthroughPagesNames[mViewPager.currentItem]))

        }
    }

    override fun onBackPressed() {
        val fragments = mFragmentManager.fragments
        // Fragments shown over the pager get the default back handling; otherwise back behaves
        // like skip.
        if (fragments.isNotEmpty()) {
             super.onBackPressed()
        } else {
            skip()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    private fun skip() {
        // Only page 0 can cancel: when no user helper exists or the walkthrough is not yet marked
        // seen. Any later page returns 1.
        if (mViewPager.currentItem == 0) {
            if (UserInstanceHelper.getUserHelper() == null || !UserPreferences.getInstance().hasSeenWalkthrough(this)) {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                setResult(1)
                finish()
            }
        } else {
            setResult(1)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a location permission result that ended up granted moves the flow on; a denial
        // leaves the user on the current page.
        if (requestCode == C.Request.LOCATION_PERMISSION && locationHelper.hasLocationPermission()) {
            velveTecPreCheckHelper.checkLocation()
            UserPreferences.getInstance().setHasSeenWalkthrough(this, true)
            nextBtn.visibility = View.VISIBLE
            if (mViewPager.currentItem == 0) {
                mViewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun getCommonFlow(): Nothing? = null

}
