/*
 * User interactions the UI reports; each is passed as the event argument of an AnalyticsProvider
 * send method.
 */
package ag.obraria.virtualstadium.uisdk.settings

enum class AnalyticEventType {
    OpenMessageReactions,
    OpenBetSlipShare,
    OpenQuoteMessage,
    OpenReportMessage,
    CloseBetSlipShareList,
    CloseQuoteMessage,
    CloseMessageReactions,
    CloseReportMessage,
    ShowStake,
    HideStake,
    /**
     * Expand and collapse each come in three matching contexts: chat message, quoted message and
     * bet share.
     */
    ExpandBetSlipInChatMessage,
    ExpandBetSlipInQuotedMessage,
    ExpandBetSlipInBetShare,
    CollapseBetSlipInChatMessage,
    CollapseBetSlipInQuotedMessage,
    CollapseBetSlipInBetShare,
    SelectBetSlip,
    CopyBetSlip,
    ScrollToBottom,
    ExternalOutcomeClicked,
    SendMessage,
    DrawerReactionClicked,
}
