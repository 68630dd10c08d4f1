/*
 * Groups three mission feedback messages, each defaulting to an empty, hidden message.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class FeedbackMessages(
    val marketsMessage: MarketsMessage = MarketsMessage(),
    val betPlacementMessage: InfoMessage = InfoMessage(),
    val eventStartsMessage: InfoMessage = InfoMessage()
)
