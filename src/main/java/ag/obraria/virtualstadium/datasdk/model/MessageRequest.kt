package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

/*
* Data class used to carry the request body of a message together with its loading state
* */
data class MessageRequest(
    val id : String,
    val loadingStatus: LoadingStatus,
    val requestBody : Any,
    val showBetStake: Boolean = false
)
