package io.melsator.sdk.calls.call.view.full

import android.content.Context
import android.util.AttributeSet
import io.melsator.sdk.calls.call.view.SybeMexBaseView

/** The watch party shown in full, which takes the portrait tooltips. */
class SybeMexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SybeMexBaseView(context, attrs, defStyleAttr)
