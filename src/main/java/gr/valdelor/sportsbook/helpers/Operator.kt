/*
 * Lists each supported operator with a display name, a numeric id, a country code and the set of
 * languages it offers. Operators builds lookup maps keyed on operatorId and countryCode, so both
 * must stay unique across entries; the shown ids run from 1 to 17 without gaps. countryCode also
 * becomes the country part of a Locale in Operators.getLocale, where it is paired with a
 * Language's languageCode.
 */
package gr.valdelor.sportsbook.helpers

enum class Operator(
        val operatorName: String,
        val operatorId: Int,
        val countryCode: String,
        val language: Set<Language>
) {

    /**
     * Operators returns KAIZEN when an id or country code has no matching entry.
     */
    KAIZEN(
            operatorName = "Example",
            operatorId = 1,
            countryCode = "KAIZEN",
            language = setOf(Language.GREEK, Language.ENGLISH)
    ),

    GREECE(
            operatorName = "SampleGr",
            operatorId = 2,
            countryCode = "GR",
            language = setOf(Language.GREEK, Language.ENGLISH)
    ),

    ROMANIA(
            operatorName = "DemoRo",
            operatorId = 3,
            countryCode = "RO",
            language = setOf(Language.ROMANIAN)
    ),

    CYPRUS(
            operatorName = "SampleCy",
            operatorId = 4,
            countryCode = "CY",
            language = setOf(Language.ENGLISH, Language.GREEK)
    ),

    GERMANY(
            operatorName = "DemoDe",
            operatorId = 5,
            countryCode = "DE",
            language = setOf(Language.GERMAN, Language.ENGLISH)
    ),

    /**
     * Its code is longer than two letters, but it is still passed unchanged as a lookup key and as
     * the Locale country.
     */
    KAIZENBET(
            operatorName = "ExampleWager",
            operatorId = 6,
            countryCode = "GR-KZN",
            language = setOf(Language.GREEK, Language.ENGLISH)
    ),

    PORTUGAL(
            operatorName = "DemoPt",
            operatorId = 7,
            countryCode = "PT",
            language = setOf(Language.PORTUGUESE)
    ),

    BRAZIL(
            operatorName = "DemoBr",
            operatorId = 8,
            countryCode = "BR",
            language = setOf(Language.ENGLISH, Language.PORTUGUESE)
    ),

    BULGARIA(
            operatorName = "DemoBg",
            operatorId = 9,
            countryCode = "BG",
            language = setOf(Language.ENGLISH, Language.BULGARIAN)
    ),

    CZECH_REPUBLIC(
            operatorName = "DemoCz",
            operatorId = 10,
            countryCode = "CZ",
            language = setOf(Language.ENGLISH, Language.CZECH)
    ),

    CHILE(
            operatorName = "DemoCl",
            operatorId = 11,
            countryCode = "CL",
            language = setOf(Language.ENGLISH, Language.SPANISH)
    ),

    PERU(
            operatorName = "DemoPe",
            operatorId = 12,
            countryCode = "PE",
            language = setOf(Language.ENGLISH, Language.SPANISH)
    ),

    ECUADOR(
            operatorName = "DemoEc",
            operatorId = 13,
            countryCode = "EC",
            language = setOf(Language.ENGLISH, Language.SPANISH)
    ),

    /**
     * ONTARIO and REST_OF_CANADA have separate codes, so a country-code lookup resolves to exactly
     * one of them.
     */
    ONTARIO(
            operatorName = "DemoOn",
            operatorId = 14,
            countryCode = "ON",
            language = setOf(Language.ENGLISH, Language.FRENCH)
    ),

    NIGERIA(
            operatorName = "DemoNg",
            operatorId = 15,
            countryCode = "NE",
            language = setOf(Language.ENGLISH)
    ),

    REST_OF_CANADA(
            operatorName = "DemoCa",
            operatorId = 16,
            countryCode = "CA",
            language = setOf(Language.ENGLISH, Language.FRENCH)
    ),

    COLOMBIA(
            operatorName = "DemoCo",
            operatorId = 17,
            countryCode = "CO",
            language = setOf(Language.ENGLISH, Language.SPANISH)
    ),
}
