package common.helpers

/**
 * What the chat's progress dialog should do: show, hide, or close and open the chat in the given
 * state.
 */
sealed class DialogControlEvent {
    class Show : DialogControlEvent()
    class Hide : DialogControlEvent()
    class Banned : DialogControlEvent()
    class Ready : DialogControlEvent()
    class ReadyShowTelroTec : DialogControlEvent()
}
