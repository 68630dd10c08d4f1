package io.melsator.sdk.calls.call

/**
 * Reducer that ignores the current state and returns a default SybeMexState.
 */
private object SybeMexStatusInit : (SybeMexState) -> SybeMexState {

    override fun invoke(state: SybeMexState): SybeMexState =
        SybeMexState()
}
