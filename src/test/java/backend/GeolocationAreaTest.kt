package backend

import backend.routes.inside
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The outline of Greece that the backend stand-in judges a location report against
 * (`data/account-geolocation.json`, one polygon of [lat, lon] corners): the mainland and the islands
 * inside it, the neighbours' towns outside, Turkey's coast a few km across from the eastern islands too.
 */
class GeolocationAreaTest {

    private val area = BackendData.load()["account-geolocation"].asJsonObject
        .getAsJsonObject("regions").getAsJsonObject("GR").getAsJsonArray("area")

    private fun wrong(places: Map<String, Pair<Double, Double>>, expected: Boolean) =
        places.filter { (_, at) -> inside(area, at.first, at.second) != expected }.keys

    @Test
    fun theMainlandAndTheIslandsAreInside() {
        val greece = mapOf(
            "Athens" to (37.9838 to 23.7275), "Thessaloniki" to (40.6401 to 22.9444), "Alexandroupoli" to (40.8457 to 25.8744),
            "Ioannina" to (39.665 to 20.8537), "Orestiada" to (41.5033 to 26.5308),
            "Rhodes" to (36.434 to 28.217), "Lindos" to (36.092 to 28.088), "Kos" to (36.893 to 27.288),
            "Mytilene" to (39.105 to 26.555), "Molyvos" to (39.368 to 26.175), "Samos (Vathy)" to (37.755 to 26.977),
            "Pythagoreio" to (37.69 to 26.94), "Chios" to (38.37 to 26.135), "Symi" to (36.615 to 27.835),
            "Karpathos" to (35.51 to 27.21), "Kastellorizo" to (36.15 to 29.594), "Limnos" to (39.87 to 25.06),
            "Samothraki" to (40.47 to 25.53), "Heraklion" to (35.3387 to 25.1442), "Chania" to (35.5138 to 24.018),
            "Sitia" to (35.2 to 26.1), "Gavdos" to (34.84 to 24.08), "Corfu" to (39.62 to 19.92), "Kassiopi" to (39.79 to 19.92),
            "Sidari" to (39.79 to 19.70), "Zakynthos" to (37.78 to 20.9), "Argostoli" to (38.18 to 20.49),
            "Mykonos" to (37.45 to 25.33), "Santorini" to (36.42 to 25.43), "Naxos" to (37.10 to 25.37),
            "Syros" to (37.44 to 24.94), "Milos" to (36.72 to 24.43), "Kythira" to (36.15 to 22.99),
        )
        assertEquals(emptySet<String>(), wrong(greece, expected = true))
    }

    @Test
    fun theNeighboursAndTurkeysCoastAreOutside() {
        val abroad = mapOf(
            "Bodrum" to (37.035 to 27.43), "Turgutreis" to (37.00 to 27.26), "Izmir" to (38.42 to 27.14),
            "Kusadasi" to (37.86 to 27.26), "Dilek peninsula" to (37.67 to 27.15), "Didim" to (37.37 to 27.26),
            "Cesme" to (38.323 to 26.303), "Karaburun" to (38.64 to 26.51), "Ayvalik" to (39.32 to 26.69),
            "Dikili" to (39.07 to 26.89), "Assos" to (39.49 to 26.34), "Marmaris" to (36.85 to 28.27),
            "Datca" to (36.724 to 27.687), "Knidos" to (36.686 to 27.37), "Kas" to (36.200 to 29.638),
            "Gokceada" to (40.18 to 25.85), "Bozcaada" to (39.83 to 26.05), "Enez" to (40.724 to 26.083),
            "Edirne" to (41.677 to 26.556), "Saranda" to (39.875 to 20.005), "Ksamil" to (39.77 to 20.00),
            "Bitola" to (41.03 to 21.33), "Gevgelija" to (41.141 to 22.503), "Sofia" to (42.6977 to 23.3219),
            "Ivaylovgrad" to (41.527 to 26.12),
        )
        assertEquals(emptySet<String>(), wrong(abroad, expected = false))
    }
}
