/*
 * Collects endpoint paths, HTTP status numbers and service error codes, plus lookups of the server
 * base URL. Both URL getters ask LocalConfiguration for the base URL on each call, so nothing is
 * cached here. The path constants are relative paths with no host. The nested classes are inner,
 * not static, but their constants are compile-time values, so code reads them as
 * Services.ResponseCode.OK without any instance.
 */
package common.constants;

import common.helpers.LocalConfiguration;

public class Services {

    public static String getBaseUrl(){
        return LocalConfiguration.getInstance().getBaseURL();
    }

    /**
     * Returns exactly what getBaseUrl returns.
     */
    public static String getSignalRUrl(){
        return LocalConfiguration.getInstance().getBaseURL();
    }

    /**
     * Codes sit in the 51001–51020 range, far outside HTTP statuses, so they cannot collide with
     * ResponseCode values.
     */
    public final class ServiceErrorCode {
        public static final int LOGIN_LOCKED_USER = 51001;
        public static final int TWO_FACTOR_AUTH_NEEDED = 51002;
        public static final int WRONG_TWO_FACTOR_CODE = 51003;
        public static final int TWO_FACTOR_CODE_EXPIRED = 51004;
        public static final int LOGIN_WRONG_TERRITORY = 51005;
        public static final int TRUSTED_DEVICE_ERROR_CODE = 51006;
        public static final int LOGIN_KAIZEN = 51009;
        public static final int CZ_LOGIN_ERROR = 51010;
        public static final int SPECIAL_COMPETITION_UNAVAILABLE = 51020;
    }


    /**
     * These are HTTP status numbers, but some names differ from the standard reason phrase, such
     * as EXCLUDED for 412 Precondition Failed.
     */
    public final class ResponseCode {
        public static final int OK = 200;
        public static final int VALIDATION_ERROR = 422;
        public static final int REDIRECT = 302;
        public static final int NOT_FOUND = 404;
        public static final int BAD_REQUEST = 400;
        public static final int NOT_ACCEPTABLE = 406;
        public static final int UNAUTHENTICATED_REQUEST = 401;
        public static final int CONFLICT = 409;
        public static final int EXCLUDED = 412;
        public static final int FORBIDDEN_ERROR = 403;
        public static final int MAINTENANCE = 503;
        public static final int KAIZEN_COOKIE_ERROR = 451;
        public static final int NOT_MODIFIED = 304;
        public static final int UPDATE_REQUIRED = 426;

    }


    /**
     * No entry starts with a slash. Those ending in "/" let an appended value form another path
     * segment, so TRANSLATIONS plus a value gives "api/translations/" followed by that value.
     */
    public final class CommonSuffix {
        public static final String BALANCE = "api/balance";
        public static final String LOGIN = "api/login";
        public static final String LOGIN_TOKEN = "api/login/token";
        public static final String LOGOUT = "api/logout";
        public static final String COUNTRYCHECKER = "api/countrychecker";
        public static final String FREESPINS = "api/freespins/reminder";
        public static final String LIVECHAT = "api/user/livechat";
        public static final String FOOTER = "api/footer";
        public static final String TRANSLATIONS = "api/translations/";
        public static final String GET_DELIGHTED_QUESTION = "api/CxCampaign/delighted";
        public static final String SUBMIT_DELIGHTED_RESPONSE = "api/CxCampaign/Submit";

        public static final String TERRITORIES= "api/territories";
        public static final String CULTURE = "api/user/setculture";
        public static final String REALITYCHECKINFO = "api/user/realityCheckInfo";
        public static final String REALITYCHECK = "api/user/realityCheck";
        public static final String SESSIONTIMERINFO = "api/user/sessionTimerInfo";
        public static final String SESSIONTIMER = "api/user/sessiontimer";
        public static final String UPLOADLOG = "api/customerfeedback/upload/";
        public static final String VALIDATELOG = "api/customerfeedback/validate/";
        public static final String CONFIGURATION = "api/configuration";
        public static final String REGISTER= "api/pushnotifications/register/";
        public static final String ISREGISTERED= "api/pushnotifications/isregistered/";
        public static final String UNREGISTER= "api/pushnotifications/unregister/";
        public static final String CHATOPTIONS = "api/user/chatoptions";
        public static final String THREATMETRIXPROFILE="api/threatmetrix";
        public static final String THREATMETRIXSESSIONID="api/threatmetrix/sessionid";
        public static final String VELVETEC_LICENCE = "api/geolocation/getlicense";
        public static final String VELVETEC_PRECHECK_CONFIG = "api/geolocation/getprecheckconfig";
        public static final String VELVETEC_LOG = "api/geolocation/log";
        public static final String VELVETEC_DECRYPTED_RESPONSE = "api/geolocation/decryptresponse";
        public static final String VELVETEC_BEHAVIOR = "api/geolocation/getgeolocationbehavior";
        public static final String ARTICLE = "api/article/index/";
        public static final String MAINTENANCE_CHECK_SPORTS = "api/sports";
        public static final String OFFERS = "api/offers";
        public static final String TOPNOTIFICATIONS="api/content/topnotifications";
    }

    /**
     * Unlike CommonSuffix, some entries here start with a slash and some do not, so each needs the
     * joining that fits it.
     */
    public final class MyAccountURL {
        public static final String SOCIAL_PROVIDER = "/api/social/redirection/provider";
        public static final String VERIFY_ACCOUNT_ENDPOINT = "api/social/verify-account/";
        public static final String TRUSTED_DEVICE = "/api/device/trusted-device/";
        public static final String MIT_ID_REDIRECTION_URL_SUFFIX = "myaccount/mitid/callback";
        /**
         * Holds a host-and-path fragment rather than an api path, unlike the entries around it.
         */
        public static final String ZENDESK_URL = "zendesk.com/hc";
        public static final String MESSAGES = "/messages";
    }
}
