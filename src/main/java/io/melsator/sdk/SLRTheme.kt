package io.melsator.sdk

/**
 * Theme configuration parameters for Melsator system.
 *
 * @property mainTheme    The [Int] resource for app theme.
 * @property profileTheme The [Int] resource for User Profile features theme.
 * @property baseTheme    The [Int] resource for System Widgets theme.
 * @property sybeMexTheme    The [Int] resource for SybeMex theme.
 * @property inviteTheme          The [Int] resource for Invite theme.
 * @property predictionsTheme     The [Int] resource for Predictions theme.
 * @property statisticsTheme      The [Int] resource for Statistics theme.
 * @property messengerTheme       The [Int] resource for Messenger theme.
 * @property publicChatTheme      The [Int] resource for PublicChat theme.
 * @property notificationsStyle   The notification style.
 *
 */
data class SLRTheme @JvmOverloads constructor(
    val mainTheme: Int? = null,
    val profileTheme: Int? = null,
    val baseTheme: Int? = null,
    val sybeMexTheme: Int? = null,
    val inviteTheme: Int? = null,
    val predictionsTheme: Int? = null,
    val statisticsTheme: Int? = null,
    val messengerTheme: Int? = null,
    val publicChatTheme: Int? = null,
    val notificationsStyle: NotificationsStyle? = null,
) {

    /**
     * Styles to use in notifications.
     *
     */
    enum class NotificationsStyle {
        /**
         * Java enum rules: valueOf() looks a style up by its name and ordinal() gives its
         * position, so this constant is ordinal 0, and renaming or reordering changes what a
         * stored name or position maps to.
         */
        DESIGN_NUMBER_ONE,
        /**
         * This is ordinal 1. A new style added after it leaves both existing ordinals unchanged.
         */
        DESIGN_NUMBER_TWO
    }
}
