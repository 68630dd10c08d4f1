package common.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import casino.CasinoRun
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Registering through the MyAccount portal opened from the toolbar, the shell's and the casino's (whose
 * portal lies under the casino's path). The host's web view
 * runs no pages, so the test does what the portal page's script does: it posts the form to the
 * backend and hands the result to the app's script bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MyAccountActivityTest {

    private fun http(url: String, body: String? = null): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.bufferedReader().readText()
    }

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun registeringInThePortalLogsTheNewCustomerIn() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        register(AccountRun.startLoggedOut(), "https://gr.sportsapp.example/")
    }

    @Test
    fun registeringFromTheCasinoLogsTheNewCustomerIn() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        register(CasinoRun.open(AccountRun.startLoggedOut()), "https://gr.sportsapp.example/casino/")
    }

    @Test
    fun aMailLinkOfThePortalOpensTheEmailAppWithItsSubject() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        AccountRun.startLoggedOut().findViewById<View>(R.id.btn_toolbar_register)!!.performClick()
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no portal" }
        // The device has an email app.
        shadowOf(portal.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "org.example.mail.Compose" } })

        // The user taps a mail link of the page.
        val web = portal.findViewById<WebView>(R.id.wv_article)!!
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("mailto:support@sportsapp.example?subject=Withdrawal")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val mail = checkNotNull(shadowOf(portal).nextStartedActivity) { "no email app opened" }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@sportsapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Withdrawal", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** The toolbar's register of [screen], whose portal lies under [product]'s address. */
    private fun register(screen: Activity, product: String) {
        screen.findViewById<View>(R.id.btn_toolbar_register)!!.performClick()
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no portal" }
        val web = shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!)
        val page = web.lastLoadedUrl
        assertEquals("${product}myaccount/register", page)
        val form = http(page).second
        assertTrue(form.contains("<form id=\"register\">"))

        // The page's script: the form goes to the backend (where the page's fetch sends it), its answer to the app's bridge.
        val api = "https://gr.sportsapp.example" + Regex("""fetch\('([^']*)'""").find(form)!!.groupValues[1]
        assertEquals("${product}myaccount/api/register", api)
        val email = "kostas${System.nanoTime()}@example.gr"
        assertEquals(422, http(api, """{"email":"$email","password":"short"}""").first)
        val (status, registered) = http(api, """{"email":"$email","password":"Larissa2024"}""")
        assertEquals(200, status)
        val bridge = web.getJavascriptInterface("Android") as MyAccountActivity.JSInterfaceMyAccount
        bridge.registered(registered)
        bridge.myaccountclose()

        assertTrue(AppRun.idleUntil { AccountRun.user.isLoggedIn() && portal.isFinishing })
        assertEquals(email, AccountRun.user.getUser()!!.userName)
    }
}
