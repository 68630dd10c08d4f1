/*
 * Runs bonus and booster calculations inside a JavaScript engine. Each call serializes a request
 * DTO, calls a named function on the pythia object and deserializes the returned JSON string into
 * a result model. The engine loads lazily: a calculation first evaluates the stored script when
 * isEngineActive is false. An evaluation error releases the engine, so the next call reloads it.
 * Callers register as JsEngineUsers, so cleanUp releases the engine only once no user is left.
 * EngineFailed marks an engine error, while Success(null) covers a missing result or one carrying
 * an error code.
 */
package gr.valdelor.sportsbook.helpers

import common.constants.OpenClassTesting
import common.helpers.BackgroundManager
import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusInfoDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterDto
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class CustomCalculationJavascript @Inject constructor(
    private val jsEngine: JSEngine,
    private val jsUpdateManager: JsUpdateManager,
    private val dispatcherProvider: DispatcherProvider,
    private val serializerHelper: SerializerHelper,
    val backgroundManager: BackgroundManager
) {
    /**
     * Read at construction, and again from the stored copy each time the engine starts.
     */
    private var script =
        jsUpdateManager.getScript(JsProject.PYTHIA)
    /**
     * Set only after the script evaluates without throwing; cleared only by a release that runs
     * while the app is in the foreground.
     */
    var isEngineActive = false
    /**
     * A set, so adding the same user twice registers it once and one remove drops it.
     */
    private val activeUsers = mutableSetOf<JsEngineUsers>()

    fun initEngine() {
        try {
            script = jsUpdateManager.getScript(JsProject.PYTHIA)
            // If evaluation throws, the flag stays false and the error handler releases the
            // engine, so the next calculation tries the load again.
            jsEngine.evaluateJavascript(script)
            isEngineActive = true
        } catch (e: Exception) {
            handleAndLogError(e, "init")
        }
    }

    fun addJsEngineUser(jsEngineUser: JsEngineUsers){
        activeUsers.add(jsEngineUser)
    }

    fun removeJsEngineUser(jsEngineUser: JsEngineUsers){
        activeUsers.remove(jsEngineUser)
    }

    /**
     * Besides logging, releases the engine so the next call starts from a freshly evaluated
     * script; in the background the release is skipped and the engine stays as it was.
     */
    private fun handleAndLogError(e: Exception, functionName: String) {
        H.LogError("JS engine eval error $functionName")
        H.handleEx(e)
        releaseJSEngine()
    }

    private inline fun <reified T> runPythiaFunction(
        functionName: String,
        data: Any
    ): T? {
        val serialized = serializerHelper.serialize(data)
        if (!isEngineActive) initEngine()
        val result =
            jsEngine.evaluateJavascript("pythia.$functionName($serialized)") as String?
        return if (result == null) null else serializerHelper.deserialize(result, T::class.java)
    }

    /**
     * Runs the synchronous calculation on the provider's defaultDispatcherSingleThread dispatcher,
     * the same one every async call here uses.
     */
    suspend fun calculateAccaBonusAsync(accaInfoDto: AccaBonusInfoDto): CalculationResult<AccaBonusResultModel> =
        withContext(dispatcherProvider.defaultDispatcherSingleThread()) {
            calculateAccaBonusSync(accaInfoDto)
        }

    /**
     * Unlike the booster calls, this makes one attempt only: any exception releases the engine and
     * returns EngineFailed without a retry.
     */
    fun calculateAccaBonusSync(accaInfoDto: AccaBonusInfoDto): CalculationResult<AccaBonusResultModel> {
        return try {
            val serialized = serializerHelper.serialize(accaInfoDto)
            val result: String?
            if (!isEngineActive) initEngine()
            // The serialized JSON is spliced into the call text as the argument, giving
            // pythia.getAccaBonusResult({...}).
            result = jsEngine.evaluateJavascript("pythia.$GET_ACCA_BONUS($serialized)") as String?
            val model = if (result == null) {
                null
            } else {
                serializerHelper.deserialize<AccaBonusResultModel>(
                    result,
                    AccaBonusResultModel::class.java
                )
            }
            // A null model, where the engine returned null, also lands here as Success(null); a
            // model with an error code is likewise reported as Success(null).
            if (model?.errorCode == null) {
                CalculationResult.Success(model)
            } else {
                CalculationResult.Success(null)
            }
        } catch (e: Exception) {
            handleAndLogError(e, "Acca")
            CalculationResult.EngineFailed
        }
    }

    /**
     * Retries by recursion. If the call with retryCount 0 throws, the engine is released and call
     * 1 re-initialises it and tries again. If that also throws, call 2 meets the limit of 2 and
     * returns EngineFailed, so there are at most two evaluations.
     */
    private fun getBetBuilderBoosterEligibilityWithRetry(betBuilderBoosterDto: BetBuilderBoosterDto, retryCount: Int = 0): CalculationResult<BetBuilderBoosterResult> {
        if (retryCount >= MAX_CALCULATION_RETRIES)
            return CalculationResult.EngineFailed

        return try {
            val serialized = serializerHelper.serialize(betBuilderBoosterDto)
            val result: String?
            if (!isEngineActive) initEngine()
            result =
                jsEngine.evaluateJavascript("pythia.$GET_BB_BOOSTER_ELIGIBILITY($serialized)") as String?
            val betBuilderBoosterResult = result?.let {
                serializerHelper.deserialize<BetBuilderBoosterResult>(
                    it,
                    BetBuilderBoosterResult::class.java
                )
            }
            // An error code from the script is not an engine failure, so it is reported as
            // Success(null) and not retried.
            if (betBuilderBoosterResult?.errorCode != null) {
                CalculationResult.Success(null)
            } else
                CalculationResult.Success(betBuilderBoosterResult)
        } catch (e: Exception) {
            handleAndLogError(e, "BB booster Eligibility")
            getBetBuilderBoosterEligibilityWithRetry(betBuilderBoosterDto, retryCount + 1)
        }
    }

    suspend fun getBetBuilderBoosterEligibility(betBuilderBoosterDto: BetBuilderBoosterDto): CalculationResult<BetBuilderBoosterResult> =
        withContext(dispatcherProvider.defaultDispatcherSingleThread()) {
            getBetBuilderBoosterEligibilityWithRetry(betBuilderBoosterDto)
        }

    /**
     * Same retry pattern as the eligibility check, but calls the amount function.
     */
    private fun calculateBetBuilderBoosterWithRetry(betBuilderBoosterDto: BetBuilderBoosterDto, retryCount: Int = 0): CalculationResult<BetBuilderBoosterResult> {
        if (retryCount >= MAX_CALCULATION_RETRIES)
            return CalculationResult.EngineFailed
        return try {
            val serialized = serializerHelper.serialize(betBuilderBoosterDto)
            val result: String?
            if (!isEngineActive) initEngine()
            result =
                jsEngine.evaluateJavascript("pythia.$GET_BB_BOOSTER_AMOUNT($serialized)") as String?
            val betBuilderBoosterResult = if (result == null) {
                null
            } else {
                serializerHelper.deserialize<BetBuilderBoosterResult>(
                    result,
                    BetBuilderBoosterResult::class.java
                )
            }
            if (betBuilderBoosterResult?.errorCode != null) {
                CalculationResult.Success(null)
            } else
                CalculationResult.Success(betBuilderBoosterResult)
        } catch (e: Exception) {
            handleAndLogError(e, "BB booster amount")
            calculateBetBuilderBoosterWithRetry(betBuilderBoosterDto, retryCount + 1)
        }
    }

    /**
     * Blocks the caller's thread for up to two engine evaluations.
     */
    fun calculateBetBuilderBoosterSync(betBuilderBoosterDto: BetBuilderBoosterDto): CalculationResult<BetBuilderBoosterResult> {
        return calculateBetBuilderBoosterWithRetry(betBuilderBoosterDto)
    }

    suspend fun calculateBetBuilderBoosterAsync(betBuilderBoosterDto: BetBuilderBoosterDto): CalculationResult<BetBuilderBoosterResult> =
        withContext(dispatcherProvider.defaultDispatcherSingleThread()) {
            calculateBetBuilderBoosterWithRetry(betBuilderBoosterDto)
        }

    /**
     * EngineFailed means the engine threw, after retries where they apply; Success may hold null
     * when the script returned nothing or an error code.
     */
    sealed class CalculationResult<out T> {
        class Success<T>(val data: T?) : CalculationResult<T>()
        object EngineFailed : CalculationResult<Nothing>()
    }

    fun cleanUp() {
        // Releases only when no registered user remains and the engine is loaded; while any user
        // is still listed, the engine stays up.
        if(activeUsers.isEmpty() && isEngineActive)
            releaseJSEngine()

    }

    fun releaseJSEngine() {
        // In the background nothing is released and isEngineActive keeps its value, so a later
        // cleanUp or error tries the release again.
        if (backgroundManager.isForeground()) {
            try {
                jsEngine.releaseJSEngine()
                isEngineActive = false
            } catch (e: Exception) {
                H.LogError("JS engine release error")
                H.handleEx(e)
            }
        }
    }

    /**
     * Callers that keep the engine alive from addJsEngineUser until they call removeJsEngineUser.
     */
    enum class JsEngineUsers{
        ACCA_BETSLIP,
        ACCA_RECEIPT,
        ACCA_MYBETS,
        BET_BUILDER_BOOSTER_BETSLIP,
        BET_BUILDER_BOOSTER_RECEIPT,
        BET_BUILDER_BOOSTER_MYBETS,
    }

    companion object {
        const val PYTHIA_FILE_NAME = "pythiaJavascript"
        const val GET_ACCA_BONUS = "getAccaBonusResult"
        const val GET_BB_BOOSTER_ELIGIBILITY = "getBetBuilderBoosterEligibility"
        const val GET_BB_BOOSTER_AMOUNT = "getBetBuilderBoosterAmount"
        /**
         * Counts attempts, not extra retries: 2 means at most two evaluations per booster call.
         */
        const val MAX_CALCULATION_RETRIES = 2
    }
}
