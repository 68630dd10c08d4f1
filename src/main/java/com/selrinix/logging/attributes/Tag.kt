/*
 * Holds shared log tag strings as compile-time constants, grouped by topic.
 */
package com.selrinix.logging.attributes

object Tag {
    /**
     * CrashlyticsLogger compares tags against this value and writes nothing for messages tagged
     * with it; the other loggers treat it like any tag.
     */
    const val DEBUG = "Debug"
    const val GENERIC = "Generic"
    const val INCOMING = "Incoming"
    const val OUTGOING = "Outgoing"
    const val ERROR = "Error"
    const val PUSH = "PushNotification"
    const val LIFECYCLE = "Life"
    const val LOCATION = "LocationHelper"
    const val WEBVIEW = "Webview"
    const val REMOTE_CONFIG = "RemoteConfig"
    const val DANAE = "Danae"

    const val UNEXPECTED_API_ERROR = "Api Error"

    // SignalR Tags
    const val SIGNALR_V2 = "SignalR_v2"
    const val SIGNALR = "SignalR"

    // Streams
    const val STREAMERROREMPTYXML = "Empty Xml Error"
    const val STREAMERRORFETCHLIVESTREAM = "Fetch Live Stream Url Error"
    const val STREAMERRORFETCHMOBILESTREAM = "Fetch Mobile Stream Url Error"
    const val STREAMERRORGETSTREAM = "Get Stream Url Error"
    const val STREAMERRORPARSEXML = "Parse Xml Error"
    const val STREAMERRORPLAYER = "JWPlayer Error"
}
