/*
 * Pairs an empty Presenter with a View that fills in event lists, closes the dialog and toggles a
 * loading state.
 */
package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.viewModels.EventViewModel

interface LeagueBottomSheetDialogContract {

    interface Presenter {

    }

    interface View {
        fun populateData(eventViewModels: List<EventViewModel>)

        fun closeDialog()

        fun setLoading(isLoading: Boolean)
    }
}
