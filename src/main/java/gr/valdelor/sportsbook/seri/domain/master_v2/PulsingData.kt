/*
 * Declares a field-less class annotated with Error Prone's Immutable marker.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import com.google.errorprone.annotations.Immutable

@Immutable
class PulsingData()
