package common.presenters

import com.android.volley.VolleyError

// Forwards an event fetch failure to the view model.
internal class RefreshEventFailedCallback (private val receiver: VirtualSportsViewModel) :
    Function1<VolleyError, Unit> {
    /**
     * Every Volley failure reaches the view model as is, with no retry here.
     */
    override fun invoke(error: VolleyError) {
        receiver.onEventFetchedFailed(error)
    }
}
