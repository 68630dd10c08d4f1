/*
 * Lists the supported languages, each pairing a numeric id with an ISO 639-1 code.
 */
package gr.valdelor.sportsbook.helpers

enum class Language(val languageId: Int, val languageCode: String) {
    ENGLISH(1, "en"), GREEK(2, "el"), GERMAN(3, "de"), ROMANIAN(
        4,
        "ro"
    ),
    PORTUGUESE(5, "pt"), BULGARIAN(6, "bg"), CZECH(7, "cs"), SPANISH(
        8,
        "es"
    ),
    FRENCH(9, "fr");
}
