package gr.valdelor.sportsbook

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import gr.valdelor.sportsbook.activities.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The program's start: the manifest's BetApplication builds its graph, then the launcher opens SplashActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class AppStartTest {

    @Test
    fun applicationStartsAndSplashShowsItsScreen() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        assertNotNull(app.appComponent)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.findViewById<View>(R.id.iv_logo))
        assertFalse(splash.isFinishing)
    }
}
