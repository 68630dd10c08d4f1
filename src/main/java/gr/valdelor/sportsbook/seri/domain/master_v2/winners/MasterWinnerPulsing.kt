/*
 * A stateless type marked immutable, whose instances hold no data.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import com.google.errorprone.annotations.Immutable

@Immutable
class MasterWinnerPulsing()
