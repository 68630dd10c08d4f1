package com.elvivik.socialcloud.uikit.community.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The bar under a post's comments where a comment or a reply is written; its children come from the layout. */
class AmityCommentComposeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
