package arch.navigation_actions.utils.coupon

/**
 * The coupon tab that a navigation action opens.
 */
enum class CouponTab {
    FULL,
    GREEK,
    FAVOURITE
}
