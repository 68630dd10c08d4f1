package io.melsator.sdk.calls.call.view.minified

/** The screen side that the minified watch party view is docked to. */
enum class Side {
    TOP,
    START,
    END,
    BOTTOM,
}
