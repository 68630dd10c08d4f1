/*
 * Checks how a tab's lobbyItems JSON becomes typed lobby items: each item's lobbyItemType chooses
 * its class. An item that cannot be read that way becomes UnhandledCasinoLobbyItemDto in its
 * place, so the list keeps its length and order.
 */
package casino.serializers

import casino.models.CasinoTabContainerDto
import casino.models.CategoryDto
import casino.models.GameProvidersDto
import casino.models.PlaySomethingDto
import casino.models.UnhandledCasinoLobbyItemDto
import common.helpers.serializers.BaseResponseParameterizedType
import common.helpers.serializers.SerializerHelper
import common.models.BaseResponse
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A casino tab's lobby arrives as a BaseResponse whose lobbyItems each name their class in
 * lobbyItemType; BetApplication registers CasinoLobbyItemSerializer with SerializerHelper, which
 * ExtendedRequest uses to read the response.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoLobbyItemSerializerTest {

    /**
     * Wraps the given items in the {"d":{"lobbyItems":[...]}} envelope and reads them through the
     * same BaseResponse path as a server answer, returning only the tab.
     */
    private fun readTab(lobbyItems: String): CasinoTabContainerDto {
        val response: BaseResponse<CasinoTabContainerDto> = SerializerHelper.getInstance().deserialize(
            """{"d":{"lobbyItems":[$lobbyItems]}}""",
            BaseResponseParameterizedType(CasinoTabContainerDto::class.java)
        )
        return response.data
    }

    @Test
    fun eachLobbyItemBecomesTheClassItsTypeNames() {
        val items = readTab(
            """{"lobbyItemType":1,"i":12,"d":"Τα κορυφαία","slug":"top","lt":2},
               {"lobbyItemType":2},
               {"lobbyItemType":3,"title":"Providers","p":[]}"""
        ).lobbyItems

        assertEquals(3, items.size)
        val category = items[0] as CategoryDto
        // Short keys map to fields: i to id, d to title and lt to layoutType. tabId is absent from
        // the JSON and stays -1.
        assertEquals(12, category.id)
        assertEquals("Τα κορυφαία", category.title)
        assertEquals("top", category.slug)
        assertEquals(2, category.layoutType)
        assertEquals(-1, category.tabId)
        // Type 2 needs no other fields.
        assertTrue(items[1] is PlaySomethingDto)
        assertEquals("Providers", (items[2] as GameProvidersDto).title)
    }

    @Test
    fun unknownUntypedOrMalformedItemsBecomeUnhandledWithoutLosingTheirNeighbours() {
        // Covers an unknown type (99), a missing type and a non-numeric id under a known type.
        val items = readTab(
            """{"lobbyItemType":99,"i":1},
               {"i":2,"d":"no type"},
               {"lobbyItemType":1,"i":"not a number"},
               {"lobbyItemType":1,"i":7}"""
        ).lobbyItems

        assertEquals(4, items.size)
        // it.toString() is the failure message, so it names the item that was not unhandled.
        items.take(3).forEach { assertTrue(it.toString(), it is UnhandledCasinoLobbyItemDto) }
        // The readable item after three failures still parses, so one bad item does not end the
        // list.
        assertEquals(7, (items[3] as CategoryDto).id)
    }
}
