/*
 * Wraps one TabLayout tab's custom view: it reuses tab.customView or inflates layoutId, looks up
 * the icon, badge, title and live-icon children, and seeds the badge state from the badge view's
 * current visibility and text. Chained setters mostly record flags and values, but the title
 * methods write to the title view at once. build() then applies the badge, live icon and icon to
 * the views and attaches the view as the tab's custom view, so it must run after those setters for
 * their changes to appear. tabEnum, tag and sportIndex are exposed through
 * BadgeTabLayoutBuilderInterface.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import common.helpers.H
import common.helpers.TextUtils
import gr.valdelor.sportsbook.R

/**
 * @property disabled  A flag to indicate if the tab is currently disabled
 * @property tabIndex The index of the tab in the [TabLayout]
 * @property sportIndex  The index of the sport shown by this tab
 */
class BadgeTabLayoutBuilder(
    parent: TabLayout,
    tab: TabLayout.Tab,
    layoutId: Int
) : BadgeTabLayoutBuilderInterface {
    override var tabEnum: BadgeTabLayoutEnum? = null
        private set

    /**
     * Read from the tab on each access, so it reflects the default tag from setTitle or a tag set
     * elsewhere.
     */
    override val tag: Any? get() = mTab?.tag
    private val mTab: TabLayout.Tab? = tab
    private var mView: View? = null
    private var mIconView: ImageView? = null
    private var mBadgeTextView: TextView? = null
    private var mTitleView: TextView? = null
    private var mLiveIcon: ImageView? = null
    private var warningIcon: ImageView? = null
    private var mHasBadge = false
    private var mHasLiveIcon = false
    private var hasWarning = false
    /**
     * Int.MIN_VALUE marks "no count"; build() shows the badge only for counts above zero, so this
     * value keeps it hidden.
     */
    private var mBadgeCount = INVALID_NUMBER
    var disabled = false
        private set
    @DrawableRes
    private var mIconDrawableId: Int = 0
    var tabIndex: Int = -1
        private set
    override var sportIndex: Int = -1
        private set


    init {

        // Reusing an existing custom view keeps its current badge text and visibility, which the
        // code below reads back as the starting badge state.
        if (tab.customView != null) {
            mView = tab.customView
        } else {
            mView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
        mView?.let {

            // Any id missing from the layout leaves its field null, and every later update to that
            // child is then skipped through the safe calls.
            mIconView = it.findViewById(R.id.tab_icon)
            mBadgeTextView = it.findViewById(R.id.tab_badge)
            mTitleView = it.findViewById(R.id.tv_tab_title)
            mLiveIcon = it.findViewById(R.id.iv_virtual_live)
        }


        mBadgeTextView?.apply {
            // Example: a visible badge with text "7" gives mHasBadge true and count 7; empty text
            // gives INVALID_NUMBER; text that fails to parse is passed to H.handleEx and also
            // becomes INVALID_NUMBER.
            mHasBadge = visibility == View.VISIBLE
            mBadgeCount = try {
                if (text.isNotEmpty()) text.toString().toInt() else INVALID_NUMBER
            } catch (e: NumberFormatException) {
                H.handleEx(e)
                INVALID_NUMBER
            }
        }
    }

    fun disabled(): BadgeTabLayoutBuilder {
        disabled = true
        return this
    }

    fun hasBadge(): BadgeTabLayoutBuilder {
        mHasBadge = true
        return this
    }

    fun hasLiveIcon(): BadgeTabLayoutBuilder {
        mHasLiveIcon = true
        return this
    }

    fun hasWarning(): BadgeTabLayoutBuilder {
        hasWarning = true
        return this
    }


    fun setTitle(text: String?): BadgeTabLayoutBuilder {
        mTab?.apply {
            // Only a tab without a tag gets the title as its tag, so later title changes never
            // replace an existing tag.
            if (tag == null) {
                tag = text
            }
        }
        mTitleView?.apply {
            this.text = text
        }
        return this
    }

    fun setTitle(text: String?, drawable: Drawable?): BadgeTabLayoutBuilder {
        mTab?.apply {
            if (tag == null) tag = text
        }
        mTitleView?.apply {
            this.text = text
            compoundDrawablePadding = H.getDp(2)
            // Places the drawable on the start side, 2dp from the text; a null drawable clears it.
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        return this
    }

    fun setTitleStyle(textStyle: TextUtils.TextStyle?): BadgeTabLayoutBuilder {
        if (textStyle != null)
            TextUtils.setTextStyle(mTitleView, textStyle)
        return this
    }

    fun noTitle(): BadgeTabLayoutBuilder {
        mTitleView?.apply {
            visibility = View.GONE
        }
        return this
    }

    fun setTitleColor(colorId: Int): BadgeTabLayoutBuilder {
        mTitleView?.setTextColor(H.getColor(colorId))
        return this
    }

    fun noBadge(): BadgeTabLayoutBuilder {
        mHasBadge = false
        return this
    }

    fun noLiveIcon(): BadgeTabLayoutBuilder {
        mHasLiveIcon = false
        return this
    }

    fun noWarning(): BadgeTabLayoutBuilder {
        hasWarning = false
        return this
    }


    fun icon(@DrawableRes drawableRes: Int): BadgeTabLayoutBuilder {
        mIconDrawableId = drawableRes
        return this
    }

    fun badgeCount(count: Int): BadgeTabLayoutBuilder {
        mBadgeCount = count
        return this
    }

    fun tabEnum(tabEnum: BadgeTabLayoutEnum?): BadgeTabLayoutBuilder {
        this.tabEnum = tabEnum
        return this
    }

    fun tabIndex(index: Int): BadgeTabLayoutBuilder {
        tabIndex = index
        return this
    }

    fun sportIndex(index: Int): BadgeTabLayoutBuilder {
        sportIndex = index
        return this
    }

    fun build() {
        // Without a view, nothing is applied and the tab is left unchanged.
        if (mView == null) return

        mBadgeTextView?.apply {
            // Both conditions are needed: hasBadge() with a count of 0 or INVALID_NUMBER still
            // hides the badge.
            if (mHasBadge && mBadgeCount > 0) {
                text = BadgeTabLayout.formatBadgeNumber(mBadgeCount)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        mLiveIcon?.apply {
            visibility = if (mHasLiveIcon) View.VISIBLE else View.GONE
        }
        mIconView?.apply {
            // Applied on every build with the id last stored by icon(), going through the
            // FullStory FS wrapper.
            FS.Resources_setImageResource(this, mIconDrawableId)
        }

        // Done last so the tab receives the view with all updates applied; an inflated view is
        // first attached here.
        mTab?.customView = mView
    }

    companion object {
        private const val INVALID_NUMBER = Int.MIN_VALUE
    }

}
