package common.activities

import android.webkit.CookieManager
import android.webkit.WebView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Bot challenge: a login behind the challenge shows the captcha screen and goes on once it is solved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CaptchaActivityTest {

    @After
    fun openGates() = AccountRun.openGates()

    @Test
    fun aLoginBehindTheBotChallengeGoesOnOnceItIsSolved() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"loginChallenge":true}""")
        val login = AccountRun.openLogin(shell)
        AccountRun.submit(login, "maria@example.gr", "Kalimera2024")
        val captcha = checkNotNull(AppRun.nextActivity(CaptchaActivity::class.java)) { "no captcha screen" }
        val web = captcha.findViewById<WebView>(R.id.captcha_webview)!!
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.startsWith("https://gr.sportsapp.example/api/login"))

        // The customer answers in the web view, as the page's form posts it ("3 + 4 = ?"): a wrong
        // answer is refused with the challenge again and no cookie, the right one sets the clearance cookie.
        fun check(answer: String) = (URL("https://gr.sportsapp.example/challenge").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("answer=$answer".toByteArray()) }
        }
        val wrong = check("8")
        assertEquals(403, wrong.responseCode)
        assertNull(wrong.getHeaderField("Set-Cookie"))
        val solve = check("7")
        assertEquals(200, solve.responseCode)
        CookieManager.getInstance().setCookie(page, solve.getHeaderField("Set-Cookie"))
        shadowOf(web).webViewClient.onPageFinished(web, page)
        assertTrue(captcha.isFinishing)

        AccountRun.submit(login, "maria@example.gr", "Kalimera2024")
        assertTrue(AppRun.idleUntil { AccountRun.user.isLoggedIn() })
    }
}
