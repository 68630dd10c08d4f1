/*
 * Resolves Operator entries by id or by country code through maps built once from
 * Operator.values(). It also builds a Locale from an operator and a language, and unknown keys
 * fall back to KAIZEN.
 */
package gr.valdelor.sportsbook.helpers

import java.util.Locale

object Operators {
    private val operatorIdMap = Operator.values().associateBy(Operator::operatorId)
    private val operatorCountryMap = Operator.values().associateBy(Operator::countryCode)

    /**
     * The language code comes from Language and the country from Operator, for example a Greek
     * language code paired with GR.
     */
    fun getLocale(operator: Operator, language: Language): Locale =
        Locale(language.languageCode, operator.countryCode)

    fun getOperatorByCountryCode(countryCode: String): Operator =
        operatorCountryMap[countryCode] ?: Operator.KAIZEN

    fun getOperatorByOperatorId(operatorId: Int): Operator =
        operatorIdMap[operatorId] ?: Operator.KAIZEN
}
