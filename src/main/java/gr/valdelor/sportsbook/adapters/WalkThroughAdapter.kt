/*
 * Supplies the pages of an onboarding pager, four or five depending on whether a casino page is
 * included, by inflating one layout per position and wiring its call-to-action button. The first
 * page handles location permission and either advances the host activity or asks it to request
 * permission. The last page finishes the activity with RESULT_FIRST_USER. Each page view is added
 * to the container when created, serves as its own key, and is removed again on destroy.
 */
package gr.valdelor.sportsbook.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.google.android.material.snackbar.Snackbar

import common.helpers.H
import common.helpers.LocationHelper
import common.helpers.UserPreferences
import common.widgets.ClickableFrameLayout

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.WalkThroughActivity

class WalkThroughAdapter(
    var mActivity: WalkThroughActivity,
    var isCasinoAvailable: Boolean = false,
    val locationHelper: LocationHelper
) : PagerAdapter() {

    /**
     * The count also drives the layout choice in instantiateItem, where a count of 5 shifts every
     * page after the first by one.
     */
    override fun getCount(): Int {
        return if (isCasinoAvailable) {
            5 // Location + Casino + MyLive + Speedbet + More
        } else {
            4 // Location + MyLive + Speedbet + More
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Plain placeholder so a view is still attached and returned for any position outside 0 to
        // 4.
        var view: View = View(mActivity)

        when (position) {
            0 -> {
                view = LayoutInflater.from(container.context)
                    .inflate(R.layout.walkthrough_location, container, false)
 
                with(view.findViewById<ClickableFrameLayout>(R.id.btn_walkthrough_location_cta)) {
                    // When permission is already held or must not be asked for, the walkthrough is
                    // marked as seen and the button turns into a plain next step.
                    if (locationHelper.hasLocationPermission() || !locationHelper.shouldRequestPermission())
                    {
                        /* Permission is already granted or should not be requested */
                        UserPreferences.getInstance().setHasSeenWalkthrough(mActivity, true)
                        findViewById<TextView>(R.id.tv_walkthrough_location).text = H.getString(R.string.walkthrough___next)
                        setOnClickListener {
                            mActivity.next()
                        }
                    }
                    else
                    {
                        // The permission state is checked again at click time, since it may have
                        // changed after this page was built.
                        setOnClickListener { view->
                            if (!locationHelper.hasLocationPermission()) {
                                /* Show the dialog asking for permission */
                                mActivity.requestLocationPermission()
                            }
                            else
                            {
                                /* Permission already granted */
                                Snackbar.make(view, R.string.notification_permission_already_granted, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
            1 -> {
                // With the casino page (count 5) the order is 1 casino, 2 my live, 3 speedbet, 4
                // more; without it (count 4) it is 1 my live, 2 speedbet, 3 more.
                val layoutId =
                    if (count == 5) {
                        R.layout.walkthrough_casino
                    } else {
                        R.layout.walkthrough_my_live
                    }

                view = LayoutInflater.from(container.context)
                    .inflate(layoutId, container, false)
            }
            2 -> {
                view = LayoutInflater.from(container.context)
                    .inflate(if(count == 5) R.layout.walkthrough_my_live else R.layout.walkthrough_speedbet, container, false)
            }
            3 -> {
                view = LayoutInflater.from(container.context)
                    .inflate(if(count == 5) R.layout.walkthrough_speedbet else R.layout.walkthrough_more, container, false)

                // Only when position 3 is the final "more" page does it get the finishing button.
                if (count != 5) {
                    with(view.findViewById<ClickableFrameLayout>(R.id.btn_walkthrough_more_cta)) {
                        setOnClickListener {
                            // This result code lets the caller tell this exit apart from RESULT_OK
                            // and RESULT_CANCELED.
                            mActivity.setResult(Activity.RESULT_FIRST_USER)
                            mActivity.finish()
                        }
                    }
                }
            }
            4 -> {
                view = LayoutInflater.from(container.context)
                    .inflate(R.layout.walkthrough_more, container, false)

                with(view.findViewById<ClickableFrameLayout>(R.id.btn_walkthrough_more_cta)) {
                    setOnClickListener {
                        mActivity.setResult(Activity.RESULT_FIRST_USER)
                        mActivity.finish()
                    }
                }
            }
        }
        // The adapter must attach the page itself, and the returned view is the key later matched
        // in isViewFromObject and passed to destroyItem.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, anyOject: Any) {
        // The cast holds because instantiateItem always returns a View.
        container.removeView(anyOject as View)
    }

    override fun isViewFromObject(view: View, anyObject: Any): Boolean {
        return view === anyObject
    }
}
