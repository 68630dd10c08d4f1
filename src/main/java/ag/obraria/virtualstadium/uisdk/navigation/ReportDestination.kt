/*
 * Bottom-sheet destination type with one case, which carries a Message.
 */
package ag.obraria.virtualstadium.uisdk.navigation

import ag.obraria.virtualstadium.datasdk.model.Message

sealed interface ReportDestination : BottomSheetDestination {
    data class ReportMessage(val message: Message) : ReportDestination
}
