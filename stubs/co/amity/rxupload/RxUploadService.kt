// Stand-in for co.amity.rxupload.RxUploadService (not served): where the uploads started by Uri.upload are configured, followed and cancelled by their upload id.
package co.amity.rxupload

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

object RxUploadService {

    @Volatile
    internal var baseUrl: String? = null
        private set

    @Volatile
    internal var client: OkHttpClient = OkHttpClient()
        private set

    private val calls = ConcurrentHashMap<String, Call>()
    private val states = ConcurrentHashMap<String, BehaviorProcessor<FileProperties>>()

    /** Sets the server that relative upload urls are resolved against, and the client that sends them. */
    @JvmStatic
    fun init(baseUrl: String, client: OkHttpClient) {
        this.baseUrl = baseUrl
        this.client = client
    }

    /** Cancels the upload running under [uploadId]; its stream then ends with an error. */
    @JvmStatic
    fun cancel(uploadId: String) {
        calls.remove(uploadId)?.cancel()
    }

    /** The progress of the upload under [uploadId]: its latest state, then each new one until it ends. */
    @JvmStatic
    fun properties(uploadId: String): Flowable<FileProperties> =
        states.getOrPut(uploadId) { BehaviorProcessor.create() }.onBackpressureLatest()

    internal fun started(uploadId: String, call: Call) {
        calls[uploadId] = call
    }

    internal fun update(uploadId: String, properties: FileProperties) {
        states.getOrPut(uploadId) { BehaviorProcessor.create() }.onNext(properties)
    }

    internal fun finished(uploadId: String, error: Throwable?) {
        calls.remove(uploadId)
        states.remove(uploadId)?.let { if (error == null) it.onComplete() else it.onError(error) }
    }
}
