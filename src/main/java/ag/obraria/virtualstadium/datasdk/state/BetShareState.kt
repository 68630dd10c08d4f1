package ag.obraria.virtualstadium.datasdk.state

data class BetShareState(
    val messages: List<BetShareMessage>,
    val loadingStatus: LoadingStatus,
    val previousPageLoadingStatus: LoadingStatus,
    val allMessagesLoaded: Boolean,
) {
    companion object {
        /**
         * Starting value: no messages, both statuses INITIAL, and more pages still assumed
         * available to load.
         */
        val empty = BetShareState(
            messages = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageLoadingStatus = LoadingStatus.INITIAL,
            allMessagesLoaded = false,
        )
    }
}
