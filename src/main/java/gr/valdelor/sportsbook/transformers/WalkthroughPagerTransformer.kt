/*
 * Adds a parallax and fade effect to walkthrough pages as the ViewPager scrolls. Position 0 is the
 * centred page, and -1 and 1 are one page to the left and right. Each view is looked up by id and
 * set through a safe call, so one transformer serves page layouts that hold different subsets of
 * these views. Each view's offset is position times a different factor, so views drift at
 * different speeds.
 */
package gr.valdelor.sportsbook.transformers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import gr.valdelor.sportsbook.R

class WalkthroughPagerTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Pages outside [-1, 1] get no update and keep the translation and alpha they were last
        // given.
        if (position >= -1f && position <= 1.0f) {

            val topImageView = view.findViewById<View>(R.id.iv_walkthrough_top)
            topImageView?.translationX = position * 1.0f * view.width

            val titleView = view.findViewById<View>(R.id.tv_walkthrough_notification_title)
            titleView?.translationX = position * 1.5f * view.width

            val subtitleView = view.findViewById<View>(R.id.tv_walkthrough_notification_subtitle)
            subtitleView?.translationX = position * 2f * view.width

            val imageView = view.findViewById<AppCompatImageView>(R.id.iv_logo)
            // The logo moves diagonally by one page width on each axis at position 1: down and to
            // the left for positive positions, up and to the right for negative ones.
            imageView?.translationY = view.width * position
            imageView?.translationX = position * -view.width

            val casinoLeftView = view.findViewById<View>(R.id.casino_walkthrough_left)
            // The casino side views scale by their own width, not the page width, and move in
            // opposite directions.
            casinoLeftView?.translationX = position * 2f * -casinoLeftView.width
            // Alpha falls linearly to 0 at half a page away; for example, position 0.25 gives 1 -
            // 0.5 = 0.5.
            casinoLeftView?.alpha = 1 - (Math.abs(position) * 2)

            val casinoRightView = view.findViewById<View>(R.id.casino_walkthrough_right)
            casinoRightView?.translationX = position * 2f * casinoRightView.width
            casinoRightView?.alpha = 1 - (Math.abs(position) * 2)

            val myLiveMenu = view.findViewById<View>(R.id.mylive_walkthrough_menu)
            myLiveMenu?.translationX = position * 2f * -myLiveMenu.width
            myLiveMenu?.alpha = 1 - (Math.abs(position) * 2)

            val myLiveGroup = view.findViewById<View>(R.id.mylive_walkthrough_group)
            myLiveGroup?.translationX = position * 1.5f * myLiveGroup.width
            myLiveGroup?.alpha = 1 - (Math.abs(position) * 2)

            val speedbetMenu = view.findViewById<View>(R.id.walkthrough_speedbet_menu)
            speedbetMenu?.translationY = position * 2f * -view.width

            val title1TextView = view.findViewById<View>(R.id.walkthrough_more_tv1)
            title1TextView?.translationX = position * 1.5f * view.width

            val title2TextView = view.findViewById<View>(R.id.walkthrough_more_tv2)
            title2TextView?.translationX = position * 2f * view.width

            val title3TextView = view.findViewById<View>(R.id.walkthrough_more_tv3)
            title3TextView?.translationX = position * 2.5f * view.width

            val button = view.findViewById<View>(R.id.walkthrough_more_button)
            button?.translationY = position * view.width


        }
    }
}
