package com.elvivik.socialcloud.uikit.common.components

/** Receives the taps on the toolbar's left icon and right action (see AmityToolbarBinding). */
interface AmityToolBarClickListener {
    fun leftIconClick()

    fun rightIconClick()
}
