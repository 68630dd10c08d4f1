/*
 * Gathers the string keys used in login: deep link parameter and path names, the platform tag, the
 * trusted-device cookie suffix and error text, the social login host and reason, and the MitId
 * provider and method names.
 */
package common.constants

object LoginConstants {
    const val PARAM = "param"
    const val LOGIN_DEEP_LINK_PATH = "login"
    const val SB_DEEP_LINK_PATH = "sportsbook"
    const val CASINO_DEEP_LINK_PATH = "casino"

    const val ANDROID = "android"
    const val TRUSTED_DEVICE_COOKIE_SUFFIX = "_trusteddevice"
    const val TRUSTED_DEVICE_ERROR = "TRUSTED DEVICE ERROR"

    const val SOCIAL_DEEP_LINK_HOST = "social.login.example"
    const val SOCIAL_PROVIDER_REASON = "Login"

    const val MIT_ID_PROVIDER = "MitId"
    const val MIT_ID_METHOD = "Redirect"
}
