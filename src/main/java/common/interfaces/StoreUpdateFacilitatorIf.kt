package common.interfaces

/**
 * Adds completeUpdate on top of the shared fetch and launch update calls.
 */
interface StoreUpdateFacilitatorIf : UpdateFacilitatorIf {

    /**
     * tell to the STORES that user has completed every update step.
     */
    fun completeUpdate()
}
