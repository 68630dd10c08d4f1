/*
 * Runs three debugging checks once, after a random pause, on a background coroutine and reports
 * each positive check to Crashlytics as a logged exception. detectDebugging launches on
 * Dispatchers.Default, waits, then runs the manifest flag check, the attached debugger check and
 * the /proc/self/status tracer check in turn. Each hit is logged on its own, so one run can report
 * up to three events, each with its message from the enum.
 */
package gr.valdelor.sportsbook.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import com.selrinix.logging.LoggingManager
import com.selrinix.logging.targets.LoggerType
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class AntiDebuggingDetectionMechanism(private val context: Context) {

    fun detectDebugging() {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            // The upper bound is exclusive, so the wait is 1000 to 9999 ms and the checks run well
            // after detectDebugging has returned.
            val delayTime = Random.nextLong(1_000L, 10_000L)
            delay(delayTime)
            if (isDebuggable()) {
                LoggingManager.e(Exception(DebugInterceptionType.FlagDebuggableChanged.message), LoggerType.CRASHLYTICS)
            }

            if (isDetectDebugger()) {
                LoggingManager.e(Exception(DebugInterceptionType.DebuggerConnected.message), LoggerType.CRASHLYTICS)
            }

            if (hasTracerPid()) {
                LoggingManager.e(Exception(DebugInterceptionType.TracePidDetected.message), LoggerType.CRASHLYTICS)
            }
        }
    }

    private fun isDebuggable(): Boolean {
        // True when this application's own flags include FLAG_DEBUGGABLE.
        return context.applicationContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    private fun isDetectDebugger(): Boolean {
        return Debug.isDebuggerConnected()
    }

    @SuppressLint("DefaultLocale")
    private fun hasTracerPid(): Boolean {
        try {
            // Scans this process's kernel status file line by line; read or parse errors land in
            // the catch and the method returns false.
            BufferedReader(InputStreamReader(FileInputStream("/proc/self/status")), 1000).use { r ->
                var line: String
                while ((r.readLine().also { line = it }) != null) {
                    if (line!!.length > "TracerPid".length
                        && line!!.substring(0, "TracerPid".length)
                            .equals("TracerPid", ignoreCase = true)
                    ) {
                        // Skips the name and the separator after it, then trims whitespace:
                        // "TracerPid:\t1234" gives 1234 and returns true, while "TracerPid:\t0"
                        // returns false.
                        val pid = Integer.decode(line!!.substring("TracerPid".length + 1).trim { it <= ' ' })
                        return pid > 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    enum class DebugInterceptionType(val message: String) {
        FlagDebuggableChanged("User changed the debuggable flag in manifest!"),
        DebuggerConnected("User attached a debugger on the app!"),
        TracePidDetected("TracePid is detectd!"),
    }
}
