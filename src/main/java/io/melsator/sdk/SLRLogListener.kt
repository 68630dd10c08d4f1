package io.melsator.sdk

/** Receives each SDK log line, with its android.util.Log priority. Set through MelsaTor.setLogListener. */
fun interface SLRLogListener {
    fun onLog(priority: Int, message: String)
}
