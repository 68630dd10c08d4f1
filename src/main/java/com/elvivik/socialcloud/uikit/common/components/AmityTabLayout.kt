package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityTabLayoutBinding

/** A tab header above a ViewPager2 with a divider between them (layout amity_tab_layout). */
class AmityTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        AmityTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
