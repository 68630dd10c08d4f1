package common.helpers

import common.interfaces.UpdateFacilitatorIf
import common.models.CommonSbCasinoConfiguration

abstract class BaseUpdateFacilitator(val localConfiguration: LocalConfiguration) : UpdateFacilitatorIf {

    /**
     * Null when the configuration is not a CommonSbCasinoConfiguration.
     */
    protected val serverConfiguration: CommonSbCasinoConfiguration?
    get() = localConfiguration.serverConfiguration as? CommonSbCasinoConfiguration

    /**
     * 0 when the configuration, build info or value is missing.
     */
    protected val minimumMandatoryVersion: Int
    get() = serverConfiguration?.buildInfo?.minimumMandatory ?: 0
}
