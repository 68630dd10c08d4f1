/*
 * Numeric platform ids. IOS is 3 and ANDROID is 4, so the declaration order differs from the id
 * order.
 */
package gr.valdelor.sportsbook.helpers

enum class Platform(val platformId: Int) {
    DESKTOP(1),
    MOBILE(2),
    ANDROID(4),
    IOS(3)
}
