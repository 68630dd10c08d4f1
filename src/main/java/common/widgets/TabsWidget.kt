/*
 * A scrollable TabLayout that listens to its own selection changes and renders every tab from an
 * inflated custom view with a title and an optional icon. Selection toggles the title between bold
 * and normal typefaces, found by the R.id.title view inside the tab's custom view. setTabs appends
 * tabs and then selects one; TabLayout auto-selects the first tab added, so selecting position 0
 * only fires onTabReselected, which does nothing, hence the explicit bolding.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import common.helpers.H
import common.helpers.TextUtils
import common.models.TabModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GenericTabBinding

class TabsWidget @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null) : TabLayout(context, attrs), TabLayout.OnTabSelectedListener {

    init {
        addOnTabSelectedListener(this)
        tabMode = MODE_SCROLLABLE
        tabIndicatorAnimationMode = INDICATOR_ANIMATION_MODE_ELASTIC
        isTabIndicatorFullWidth = true
        // A null ripple colour turns off the touch ripple, so only the tinted indicator marks the
        // selection.
        tabRippleColor = null
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicator(R.drawable.bg_rounded_8)
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.cloud_burst))
    }

    override fun onTabSelected(tab: Tab?) = boldSelectedText(tab)

    override fun onTabUnselected(tab: Tab?) {
        val title = tab?.customView?.findViewById<TextView>(R.id.title)
        TextUtils.setTypeFace(title, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
    }

    private fun boldSelectedText(tab: Tab?) {
        if (tab == null) return
        val title = tab.customView?.findViewById<TextView>(R.id.title)
        TextUtils.setTypeFace(title, TextUtils.CustomTypeFace.DEFAULT_BOLD)
    }

    override fun onTabReselected(tab: Tab?) {
    }

    fun setTabs(tabs: List<TabModel>, selectedTabPosition: Int) {
        tabs.forEach {
            addTab(createCustomTab(it))
        }

        // The position counts every tab, including ones added by earlier setTabs calls; an
        // out-of-range position returns null and leaves the default selection unchanged.
        getTabAt(selectedTabPosition)?.let {
            boldSelectedText(it)
            it.select()
        }
    }

    private fun createCustomTab(tabModel: TabModel): Tab {
        return newTab().setCustomView(createTab(tabModel))
    }

    private fun createTab(tabModel: TabModel): View {
        val layoutBinding = GenericTabBinding.inflate(LayoutInflater.from(context))
        val title = tabModel.title
        val iconRes = tabModel.product.icon

        layoutBinding.title.apply {
            // An empty title hides the text view, leaving an icon-only tab.
            isVisible = title.isNotEmpty()
            text = title
        }

        layoutBinding.tabIcon.apply {
            // The icon view is hidden when the product has no icon resource.
            isVisible = iconRes != null
            iconRes?.let { roundedImageView -> setImageDrawable(H.getDrawable(roundedImageView)) }
        }

        return layoutBinding.root
    }
}
