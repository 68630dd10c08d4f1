package casino

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import casino.CasinoRun.tap
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reality check's strip on the older game page (timer, profit and loss, warning), for andreas, who has one, until his logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoRealityCheckStripTest {

    companion object {
        /** This run's stand-in serves the casino's configuration with the older game page (a copy of the data set). */
        @BeforeClass
        @JvmStatic
        fun olderGamePage() = CasinoRun.olderGamePage()
    }

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theStripsTimerFiguresAndWarningEachReadWithinIt() {
        val casino = CasinoRun.open(AccountRun.startLoggedIn("andreas@example.gr", "Kavala2024"))
        casino.tap("European Roulette")
        fun strip() = casino.findViewById<ViewGroup>(R.id.profitAndLossView)
        fun shown() = strip()?.children?.filterIsInstance<TextView>()?.filter { it.isShown }?.toList().orEmpty()
        assertTrue(AppRun.idleUntil { shown().any { it.text.startsWith("Session P&L") } })
        AppRun.idle(1000)
        val texts = shown().map { it.text.toString() }
        assertTrue(texts.toString(), texts.size == 4 && listOf("Gambling", "00:", "Total P&L", "Session P&L").zip(texts).all { (start, text) -> text.startsWith(start) })
        shown().forEach {
            assertTrue("'${it.text}' at ${it.left}..${it.right}, ${it.height} high, in a strip of ${strip()!!.width} by ${strip()!!.height}",
                it.width > 0 && it.right <= strip()!!.width && it.height <= strip()!!.height)
        }
        // His logout leaves the page open without his figures.
        AccountRun.user.logout()
        assertTrue("his strip stayed: ${shown().map { it.text }}", AppRun.idleUntil { shown().isEmpty() })
    }
}
