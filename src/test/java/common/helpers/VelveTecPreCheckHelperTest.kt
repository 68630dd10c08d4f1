package common.helpers

import android.content.Intent
import com.velvetec.precheck.client.VelveTecPreCheckClient
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractorImpl
import com.velvetec.precheck.network.`object`.GetUserLocationResponse
import common.activities.GeolocationErrorsActivity
import common.models.TerritoryDto
import common.models.VelveTecPreCheckConfigDto
import common.models.VelveTecPreCheckUrlPerStateDto
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The geolocation pre-check as the splash runs it: the pre-check SDK reports the territory that
 * operates where the user is, and the app's VelveTecPreCheckHelper either tells its listener the
 * check passed or opens the geolocation error screen offering the operator of that territory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class VelveTecPreCheckHelperTest {

    private val heard = mutableListOf<String>()
    private lateinit var splash: SplashActivity
    private lateinit var helper: VelveTecPreCheckHelper

    private fun territory(code: String, name: String) = TerritoryDto().apply {
        country = "US"; companyCode = code; companyName = name
    }

    @Before
    fun startAppWithOhioSavedAndPreCheckConfigStored() {
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's own start runs first: its pre-check (which stops at the Play services check
        // on this host) and the opening of the shell.
        AppRun.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        while (shadowOf(splash).nextStartedActivity != null) Unit
        helper = splash.velveTecPreCheckHelper
        val geo = helper.commonGeolocationHelper
        // What getApiKeys stores from the server before it starts a check.
        geo.localConfigurationSharedPrefsHelper.setSavedTerritories(
            arrayListOf(territory("OH", "Sportsbook Ohio"), territory("CO", "Sportsbook Colorado")))
        geo.localConfigurationSharedPrefsHelper.setPreCheckConfig(VelveTecPreCheckConfigDto(
            true, "https://precheck.test", "ak", "sk", null,
            listOf(VelveTecPreCheckUrlPerStateDto("CO", "Colorado", "https://co.sportsbook.test")),
            VelveTecPreCheckUrlPerStateDto("OH", "Ohio", "https://oh.sportsbook.test")))
        geo.localConfiguration.lastSavedTerritory = territory("OH", "Sportsbook Ohio")
        helper.afterGeolocationPreCheckListener = object : VelveTecPreCheckHelper.AfterGeolocationPreCheckListener {
            override fun onSuccessGeolocationAction() { heard += "success" }
            override fun onFailedGeolocationAction() { heard += "failed" }
        }
    }

    /** Delivers the server's answer to the helper the way the SDK does, on the main looper. */
    private fun sdkReports(json: String) {
        PreCheckOperatorAppInteractorImpl().apply {
            registerListener(helper)
            sendLocationResponse(GetUserLocationResponse(json))
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun userInsideTheSavedTerritoryPassesOnce() {
        sdkReports("""{"user_state_code":"OH","user_country_code":"US","operating_state_code":"oh","operating_country_code":"us"}""")

        assertEquals(listOf("success"), heard)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNull(helper.afterGeolocationPreCheckListener)
    }

    @Test
    fun userInAnotherOperatorsTerritoryGetsTheErrorScreenOfferingThatOperator() {
        sdkReports("""{"user_state_code":"CO","user_country_code":"US","operating_state_code":"CO","operating_country_code":"US"}""")

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(GeolocationErrorsActivity::class.java.name, next.component?.className)
        assertEquals("Play with Sportsbook Ohio", next.getStringExtra(VelveTecPreCheckHelper.MAIN_TITLE))
        assertTrue(next.getBooleanExtra(VelveTecPreCheckHelper.IS_PRECHECK_MODAL, false))
        @Suppress("DEPRECATION")
        val actions = next.getParcelableArrayListExtra<VelveTecPreCheckHelper.ActionButton>(VelveTecPreCheckHelper.ACTIONS_LIST)!!
        assertEquals(listOf("Change region" to "https://co.sportsbook.test", "OK, got it" to ""),
            actions.map { it.text to it.fallbackUrl })
        assertEquals(listOf(VelveTecPreCheckHelper.CDN_PACKAGE_NAME, ""), actions.map { it.bundleId })
        assertTrue(heard.isEmpty())
    }

    /** No territories saved and the territories call failing: the listener hears of it, and the splash goes on. */
    @Test
    fun territoriesThatCannotBeFetchedReportFailure() {
        val geo = helper.commonGeolocationHelper
        geo.localConfigurationSharedPrefsHelper.setSavedTerritories(arrayListOf())
        val file = geo.localConfiguration.fileConfiguration
        val urls = file.baseUrlList
        file.baseUrlList = arrayListOf("https://${backend.BackendStandIn.HOST}/missing/")
        try {
            helper.getApiKeys()
            AppRun.idleUntil { heard.isNotEmpty() }
        } finally {
            file.baseUrlList = urls
        }

        assertEquals(listOf("failed"), heard)
    }

    @Test
    fun checkThatCannotStartReportsFailure() {
        // The client getApiKeys builds from an enabled config; here the server sent no keys.
        helper.precheckClient = VelveTecPreCheckClient(splash.applicationContext, "https://precheck.test", "", "")
        helper.checkLocation()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("failed"), heard)
        assertNull(helper.afterGeolocationPreCheckListener)
    }
}
