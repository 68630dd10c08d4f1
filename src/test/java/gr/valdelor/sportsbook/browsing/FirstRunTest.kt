/*
 * Starts the app to its shell on a first run and takes the walkthrough it opens, then drives its
 * pager inside Screens.covered. Next is refused on page 0, and the location button's permission
 * request is answered by the test itself. Next is then tapped through to the last page, whose
 * button finishes the walkthrough with RESULT_FIRST_USER. Afterwards no second walkthrough may
 * start, and the shell must show "Live".
 */
package gr.valdelor.sportsbook.browsing

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first run: the shell opens the walkthrough, which asks for the location first and closes from its last page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class FirstRunTest {

    @Test
    fun walkthroughAsksForTheLocationThenLeadsToItsLastPage() {
        val shell = AppRun.startToShell()
        // Fails with the given message when the shell starts no walkthrough.
        val walkthrough = checkNotNull(AppRun.nextActivity(WalkThroughActivity::class.java)) { "no walkthrough on the first run" }
        Screens.covered(shell) {
            val pages = walkthrough.findViewById<ViewPager>(R.id.vp_container)!!
            // Page 0 holds until the user grants the location that its button asks for.
            walkthrough.findViewById<View>(R.id.tv_walkthrough_navigation_next)!!.performClick()
            assertEquals(0, pages.currentItem)
            walkthrough.findViewById<View>(R.id.btn_walkthrough_location_cta)!!.performClick()
            // The shadow records the last permission request; nothing answers it on this host.
            val request = checkNotNull(shadowOf(walkthrough).lastRequestedPermission)
            // Granting on the shadow application makes later permission checks pass, and the
            // result array of matching size carries PERMISSION_GRANTED for each permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            walkthrough.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            AppRun.idle(500)
            assertEquals(1, pages.currentItem)
            // Taps next, idling 500 ms each time, until the pager reaches its last page at count -
            // 1.
            while (pages.currentItem < pages.adapter!!.count - 1) {
                walkthrough.findViewById<View>(R.id.tv_walkthrough_navigation_next)!!.performClick()
                AppRun.idle(500)
            }
            walkthrough.findViewById<View>(R.id.btn_walkthrough_more_cta)!!.performClick()
            assertTrue(walkthrough.isFinishing)
            // The shell receives this result code from the closed walkthrough.
            assertEquals(Activity.RESULT_FIRST_USER, shadowOf(walkthrough).resultCode)
        }
        // Back on the shell, the first-run flow goes on without the walkthrough.
        AppRun.idle(2000)
        // A null within the 3000 ms timeout means the shell did not open the walkthrough again.
        assertNull(AppRun.nextActivity(WalkThroughActivity::class.java, timeoutMillis = 3000))
        assertNotNull(Screens.find(shell.window.decorView, "Live"))
    }
}
