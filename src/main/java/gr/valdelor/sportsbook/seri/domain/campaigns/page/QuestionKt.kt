/*
 * Gives the complementary percentage, for example 30 becomes 70.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

internal fun Int.getAnswer2Percentage(): Int {
    return 100 - this
}
