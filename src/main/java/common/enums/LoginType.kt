/*
 * Each login method carries a string type, a numeric id and a separate numeric code.
 */
package common.enums

enum class LoginType(val type: String, val id: Int, val code: Int) {
    UNKNOWN("unknown", 0, 999),
    FORM("loginForm", 1, 20),
    AUTO("auto", 2, 21),
    PASSWORD_VERIFICATION("passwordVerification", 3, 25),
    SOCIAL("social", 6, 24),
    BIOMETRICS("fingerprint", 7, 22);

    companion object {
        /**
         * Linear scan over the constants; unmatched strings give UNKNOWN.
         */
        fun fromType(type: String) = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
