/*
 * Sets the display names of the local and remote participants from a contact list, matching each
 * contact's externalId against the participant's userId.
 */
package io.melsator.sdk.calls.call

import io.melsator.sdk.model.tinodecontact.TinodeContact

internal class ContactsStateUpdate(
    private val contacts: List<TinodeContact>
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val others = state.others.toMutableList().map {
            // A participant with no matching contact gets a null name, overwriting any earlier
            // one; if externalIds repeat, the first contact wins.
            it.copy(
                name = contacts.firstOrNull { contact -> contact.externalId == it.userId }?.chatName
            )
        }
        val local = state.local
        return state.copy(
            local = local?.copy(
                name = contacts.firstOrNull { it.externalId == local.userId }?.chatName
            ),
            others = others
        )
    }
}
