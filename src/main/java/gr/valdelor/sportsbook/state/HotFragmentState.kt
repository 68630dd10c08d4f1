/*
 * Wraps one required home payload; instances compare by value.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.models.HomeDto

data class HotFragmentState(
    val homeDto: HomeDto
)
