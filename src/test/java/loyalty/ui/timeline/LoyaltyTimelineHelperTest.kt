/*
 * Checks LoyaltyTimelineHelper against a campaign and a progress payload parsed from JSON with
 * Gson. getTimeline turns them into timeline items plus sticky phase info, and createViewParts
 * maps those items to adapter parts in the same order. Both tests use the same fixtures and change
 * only the optedIn flag. That flag decides whether the finished phase collapses and milestones get
 * states, or whether every phase shows in full.
 */
package loyalty.ui.timeline

import com.google.gson.Gson
import common.helpers.TimeWrapper
import gr.valdelor.sportsbook.HostedBetApplication
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.LoyaltyMilestoneStatus
import loyalty.domain.model.LoyaltyPhaseHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The loyalty timeline the LoyaltyViewModel shows, built from the campaign and progress payloads as
 * the server sends them: a finished main phase collapses, the active recurring phase shows each
 * milestone's state and the user's progress towards the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LoyaltyTimelineHelperTest {

    // Main phase 5 is over; recurring phase 10 (reward the highest milestone only) is active.
    private val campaign = Gson().fromJson(
        """{"id":7,"phases":[
             {"id":5,"phaseType":0,"rewardType":0,"title":"Main","milestones":[{"id":51,"points":50}]},
             {"id":10,"phaseType":1,"rewardType":1,"title":"Weekly","milestones":[
               {"id":1,"points":100},{"id":2,"points":200},{"id":3,"points":300}]}]}""",
        LoyaltyCampaignDto::class.java
    )
    /**
     * The user has 250 points in phase 10, between milestone 2 (200 points) and milestone 3 (300
     * points). getTimeline gets optedIn as its own argument, apart from this payload's isOptedIn.
     */
    private val progress = Gson().fromJson(
        """{"campaignId":7,"isOptedIn":true,"currentPoints":250,"activePhaseId":10,
            "previousMilestoneId":2,"nextMilestoneId":3,"syncStatus":0}""",
        LoyaltyProgressDto::class.java
    )

    @Test
    fun optedInUserSeesCollapsedPastPhaseAndMilestoneStatesOfTheActivePhase() {
        val timeline = LoyaltyTimelineHelper.getTimeline(campaign, progress, optedIn = true, TimeWrapper())

        // Index 1 because the first item becomes the MainHeader part asserted below. Phase 5 shows
        // only as a completed header, so its milestone 51 is missing from the milestone list.
        assertEquals(5, (timeline.items[1] as LoyaltyCompletedPhaseHeader).id)
        val milestones = timeline.items.filterIsInstance<LoyaltyMilestone>()
        assertEquals(listOf(1, 2, 3), milestones.map { it.id })
        assertEquals(
            listOf(LoyaltyMilestoneStatus.COMPLETED, LoyaltyMilestoneStatus.ACTIVE, LoyaltyMilestoneStatus.NEXT),
            milestones.map { it.status }
        )
        // Matches (250 − 200) / (300 − 200) = 0.5 of the way from milestone 2 to milestone 3, with
        // 300 − 250 = 50 points left. These figures sit on the ACTIVE milestone.
        assertEquals(0.5f, milestones[1].progressInfo.progressPercent, 0.0001f)
        assertEquals(50, milestones[1].progressInfo.pointsUntilNextMilestone)
        assertEquals(10, timeline.stickyPhaseInfo?.activePhaseId)

        val parts = LoyaltyTimelineHelper.createViewParts(timeline)
        // There is one part per timeline item, in order. Only the ACTIVE milestone becomes an
        // ActiveMilestone part.
        assertEquals(
            listOf(
                LoyaltyAdapterViewPart.MainHeader::class, LoyaltyAdapterViewPart.CompletedPhaseHeader::class,
                LoyaltyAdapterViewPart.PhaseHeader::class, LoyaltyAdapterViewPart.Milestone::class,
                LoyaltyAdapterViewPart.ActiveMilestone::class, LoyaltyAdapterViewPart.Milestone::class,
            ),
            parts.map { it::class }
        )
    }

    @Test
    fun userNotOptedInSeesEveryPhaseInFullWithAllMilestonesUpcoming() {
        val timeline = LoyaltyTimelineHelper.getTimeline(campaign, progress, optedIn = false, TimeWrapper())

        // Without opt-in, both phases keep full headers and milestone 51 comes first. No sticky
        // info is built, although the progress payload is the same.
        assertEquals(listOf(5, 10), timeline.items.filterIsInstance<LoyaltyPhaseHeader>().map { it.id })
        val milestones = timeline.items.filterIsInstance<LoyaltyMilestone>()
        assertEquals(listOf(51, 1, 2, 3), milestones.map { it.id })
        assertEquals(setOf(LoyaltyMilestoneStatus.UPCOMING), milestones.map { it.status }.toSet())
        assertNull(timeline.stickyPhaseInfo)
    }
}
