/*
 * Checks NavigationActionMapper.from for three action codes. Code 1 opens the offer details for
 * the given offer id. Code 15 opens one mission when the metadata has a mission id and the
 * missions list when it has none. An unlisted code such as 99 gives NoAction.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionMetadataDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer's button leads where its action code says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationActionMapperTest {

    /**
     * Every action here requires login, and metadata is only built when a mission id is given, so
     * action(15) carries null metadata.
     */
    private fun action(code: Int, missionId: Int? = null) = UnifiedOfferActionDto(
        _actionType = code,
        _requiresLogin = true,
        _metadata = missionId?.let { UnifiedOfferActionMetadataDto(_casinoGame = null, _casinoCategory = null, _missionId = it) }
    )

    @Test
    fun offerButtonOpensTheOfferDetails() {
        assertEquals(NavigationAction.UnifiedOffersDetails("o1", true), NavigationActionMapper.from(action(1), "o1"))
    }

    @Test
    fun missionCodeOpensTheMissionOnlyWhenItHasAnIdAndUnknownCodesDoNothing() {
        assertEquals(NavigationAction.Mission(42, true), NavigationActionMapper.from(action(15, missionId = 42), "o1"))
        assertEquals(NavigationAction.Missions(), NavigationActionMapper.from(action(15), "o1"))
        assertEquals(NavigationAction.NoAction, NavigationActionMapper.from(action(99), "o1"))
    }
}
