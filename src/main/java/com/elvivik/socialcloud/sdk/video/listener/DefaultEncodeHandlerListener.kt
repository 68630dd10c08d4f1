/*
 * Gives an encode listener whose callbacks for a weak network, a resumed network and encoder
 * argument errors all do nothing.
 */
package com.elvivik.socialcloud.sdk.video.listener

import net.ossrs.yasea.SrsEncodeHandler

class DefaultEncodeHandlerListener: SrsEncodeHandler.SrsEncodeListener {
    override fun onNetworkWeak() { }
    override fun onNetworkResume() { }
    override fun onEncodeIllegalArgumentException(e: IllegalArgumentException?) { }
}
