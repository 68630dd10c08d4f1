/*
 * A closed set of tour page kinds. The private constructor means only the nested Info and User
 * classes can extend it.
 */
package io.melsator.sdk.invite.view

sealed class TourItem private constructor(val text: String) {
    class Info(val type: Type, text: String) : TourItem(text) {
        enum class Type {
            WATCH_PARTY, CHAT, PLAY
        }
    }

    class User(val name: String?, val avatar: String?, text: String) : TourItem(text)
}
