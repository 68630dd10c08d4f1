package common.models.casino

/**
 * A casino tab from the server configuration: its provider id, the name shown in the bottom bar,
 * its type (1 a games tab, 2 a web tab) and, for web tabs such as the lottery, the page to open.
 */
class CasinoTabDto {
    var tabId: Int = -1
    var tabName: String = ""
    var url: String = ""
    var type: Int = -1
}
