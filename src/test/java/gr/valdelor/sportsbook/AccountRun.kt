package gr.valdelor.sportsbook

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import common.activities.LoginActivity
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.activities.SbActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs' steps as a user takes them, on top of [AppRun]. A device starts the app in a
 * fresh process; this host keeps the process (and the app's singletons) between tests, so a
 * session that an earlier test left is ended first, as the user would log out.
 */
object AccountRun {

    val user: SbCasinoUserHelper get() = SbCasinoUserHelper.getInstance()

    /** Places inside and outside the territory of the run (Greece). */
    val ATHENS = 37.9838 to 23.7275
    val SOFIA = 42.6977 to 23.3219

    /** From the launcher to the sportsbook shell, logged out. */
    fun startLoggedOut(): SbActivity {
        val shell = AppRun.startToShell()
        if (user.isLoggedIn()) {
            user.logout()
            check(AppRun.idleUntil { !user.isLoggedIn() }) { "the earlier session did not end" }
        }
        return shell
    }

    /** The toolbar's login button, and the login screen that it opens. */
    fun openLogin(shell: SbActivity): LoginActivity {
        shell.findViewById<View>(R.id.btn_toolbar_login)!!.performClick()
        return checkNotNull(AppRun.nextActivity(LoginActivity::class.java)) { "no login screen" }
    }

    fun submit(login: LoginActivity, username: String, password: String) {
        login.findViewById<TextView>(R.id.et_username)!!.text = username
        login.findViewById<TextView>(R.id.et_password)!!.text = password
        login.findViewById<View>(R.id.btn_login)!!.performClick()
    }

    /** The balance panel, opened from the toolbar's balance once it shows. */
    fun openBalancePanel(shell: SbActivity) {
        val balance = shell.findViewById<TextView>(R.id.btn_toolbar_balance)!!
        check(AppRun.idleUntil { balance.isShown && balance.text.isNotEmpty() }) { "no balance in the toolbar" }
        shell.findViewById<View>(R.id.incl_balance)!!.performClick()
        check(AppRun.idleUntil { shell.findViewById<View>(R.id.ib_settings)?.isShown == true }) { "the balance panel did not open" }
    }

    /**
     * Back to [screen] (the shell, or the casino) once the screen on top of it closed: Android pauses
     * and resumes it, and it is the top screen again (Robolectric leaves that undone). A screen already
     * paused when that screen opened over it (AppRun.nextController's over) is only resumed; one that
     * was stopped too (CasinoRun.launchedOver) is restarted first, as Android restarts it.
     */
    fun backTo(screen: ComponentActivity) {
        if (screen.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performPause")
        if (!screen.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performRestart",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performResume",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(String::class.java, "back"))
        AppRun.idle(100)
    }

    /**
     * Android stops [screen] (the shell) while a screen covers it, as the login screen does, and saves
     * its state: its fragment manager then refuses transactions until it is started again ([backTo]).
     */
    fun stop(screen: ComponentActivity) {
        if (screen.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performPause")
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performStop",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(String::class.java, "covered"))
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "performSaveInstanceState",
            ReflectionHelpers.ClassParameter.from(Bundle::class.java, Bundle()))
    }

    /**
     * From the launcher to the shell with [username] logged in through the login screen, in Athens;
     * with [shellStopped], the shell is stopped under the login screen, and the finishing login screen paused
     * before the shell comes back, as on a device.
     */
    fun startLoggedIn(username: String, password: String, shellStopped: Boolean = false): SbActivity {
        locateDevice(ATHENS.first, ATHENS.second)
        val shell = startLoggedOut()
        val login = openLogin(shell)
        if (shellStopped) stop(shell)
        submit(login, username, password)
        check(AppRun.idleUntil { user.isLoggedIn() && login.isFinishing }) { "$username was not logged in" }
        if (shellStopped) ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, login, "performPause")
        backTo(shell)
        return shell
    }

    /**
     * The device is at [latitude], [longitude]: the user granted the app location access (the splash
     * asks for it) and the GPS reports that fix, as a device's GPS does.
     */
    fun locateDevice(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 12f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Sets the operator's gates on the backend stand-in (see AccountRoutes' standin/gates). */
    fun setGates(switches: String) {
        val connection = java.net.URL("https://${backend.BackendStandIn.HOST}/standin/gates").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(switches.toByteArray()) }
        check(connection.responseCode == 200) { "gates not set: ${connection.responseCode}" }
    }

    /** All gates open again. */
    fun openGates() = setGates("""{"maintenance":null,"networkCountry":null,"loginChallenge":false,"minimumBuild":0,"configuration":null}""")
}
