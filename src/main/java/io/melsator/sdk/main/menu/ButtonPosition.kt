package io.melsator.sdk.main.menu

/** Where the dragged menu button rests on the screen edge; stored by ordinal, so the order stays. */
enum class ButtonPosition {
    Top,
    Middle,
    Bottom,
}
