package ag.obraria.virtualstadium.datasdk.model

/**
 * Login status.
 * The status can be: [LOADING], [ERROR], [LOGGED_IN] or [LOGGED_OUT].
 */
enum class LoginStatus {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal and compareTo results.
     */
    LOADING,
    ERROR,
    LOGGED_IN,
    LOGGED_OUT
}
