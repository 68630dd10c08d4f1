/*
 * Given the fragment, yields a callback that hands offer actions to its SbActivity host. Actions
 * are ignored when the host is missing or of another type.
 */
package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

internal val StoryOfferActionHandler = { homeFragment: HomeFragment ->
    cb@{ offerAction: UnifiedOfferActionDto ->
        val activity = homeFragment.activity as? SbActivity ?: return@cb
        activity.handleUnifiedOfferAction(offerAction, "")
    }
}
