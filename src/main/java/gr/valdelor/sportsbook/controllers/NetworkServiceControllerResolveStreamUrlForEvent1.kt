/*
 * Hands the LiveStreamViewModel it receives, unchanged, to the success callback given at
 * construction, with no null check or unwrapping.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel

class NetworkServiceControllerResolveStreamUrlForEvent1(private val onSuccess: (LiveStreamViewModel) -> Unit) : RunnableWithObject<LiveStreamViewModel>() {
    override fun run(response: LiveStreamViewModel) = onSuccess(response)
}
