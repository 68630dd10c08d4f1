package common.interfaces

interface UpdateFacilitatorIf {

    /**Check for any available updates, prompt user to install them
     * Not all update checking implementations require an initialization (check MW-specific implementation)
     * */
    fun fetchUpdateInfo()

    /**
     * Mandatory and optional updates are launched through separate calls.
     */
    fun launchMandatoryUpdate()

    fun launchOptionalUpdate()

    /**
     * Callbacks for the three outcomes of an update check; optional ones say whether to inform the
     * user.
     */
    interface UpdateListener {
        fun onMandatoryUpdateAvailable()
        fun onOptionalUpdateAvailable(shouldInformUser: Boolean)
        fun onNoUpdateAvailable()
    }
}
