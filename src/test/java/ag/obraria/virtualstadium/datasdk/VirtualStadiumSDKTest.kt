/*
 * Sets up the SDK on the Robolectric application and then checks that JWTDecoder reads a token's
 * payload into a DecodedJWT. It also checks that a token with no payload part gives the empty user
 * and that a payload that is not JSON throws. Each test stops Koin in a finally block so the next
 * setup can start it again.
 */
package ag.obraria.virtualstadium.datasdk

import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.datasdk.utils.JWTDecoder
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The match-chat SDK sets up its services from the app's Application, then reads the user from the login token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VirtualStadiumSDKTest {

    /**
     * Builds a three-part token whose middle part is the payload in URL-safe Base64 without
     * padding; the outer parts are fixed letters.
     */
    private fun token(payload: String) =
        "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s"

    private fun setUp() = runBlocking { VirtualStadiumSDK.setUpSdk(RuntimeEnvironment.getApplication()) }

    @Test
    fun setUpLetsTheLoginTokenBeRead() {
        setUp()
        try {
            val jwt = JWTDecoder.decode(token(
                """{"env":"prod","exp":1900000000,"apiKey":"k1","userId":"u7","displayName":"Νίκος","userType":"Normal"}"""))
            assertEquals(DecodedJWT("prod", 1900000000, "k1", "u7", "Νίκος", UserType.NORMAL), jwt)
            // a token without a payload part gives the empty user
            assertEquals(DecodedJWT.empty, JWTDecoder.decode("only-a-header"))
        } finally {
            stopKoin()
        }
    }

    @Test(expected = SerializationException::class)
    fun aPayloadThatIsNotJsonThrows() {
        setUp()
        try {
            JWTDecoder.decode(token("not json"))
        } finally {
            stopKoin()
        }
    }
}
