/*
 * Gives a record listener with empty callbacks for pause, resume, start, finish, IO errors and
 * argument errors, so record events cause no action.
 */
package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsRecordHandler
import java.io.IOException

class DefaultRecordHandlerListener: SrsRecordHandler.SrsRecordListener {
    override fun onRecordPause() { }
    override fun onRecordResume() { }
    override fun onRecordStarted(msg: String?) { }
    override fun onRecordFinished(msg: String?) { }
    override fun onRecordIOException(e: IOException?) { }
    override fun onRecordIllegalArgumentException(e: IllegalArgumentException?) { }
}
