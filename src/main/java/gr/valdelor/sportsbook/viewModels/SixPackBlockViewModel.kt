/*
 * Extends the league block so that, when it has headers, every event view model gets a six-pack
 * view model built on one shared header and takes that header's sport layout.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueBlockDto

class SixPackBlockViewModel(blockDto : LeagueBlockDto, pushNotificationHelper : PushNotificationHelper) : LeagueBlockViewModel(blockDto, pushNotificationHelper) {
    init {
        // Runs after the parent constructor, so the parent's event view models are already there;
        // with null headers no event is changed.
        mLeagueBlockDto.headers?.let { headersDto ->
            val headModel = HeaderViewModel(headersDto, 4)

            for(k in mEventViewModels){
                k.sixpackViewModel = SixpackViewModel(headModel, k)
                k.layoutType = headModel.sportLayout
            }
        }
    }

}
