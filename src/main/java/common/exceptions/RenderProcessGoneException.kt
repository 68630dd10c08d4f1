/*
 * Exception for a WebView render process that has gone away, with a message that describes the
 * reason from an optional status.
 */
package common.exceptions

import common.widgets.KaizenWebViewClient

open class RenderProcessGoneException(private val renderProcessGoneDetailStatus:KaizenWebViewClient.RenderProcessGoneDetailStatus? = null):Exception() {

	/**
	 * The fixed text is used only if a subclass overrides customMessage to return null.
	 */
	override val message:String?
		get() = customMessage ?: "Render process killed"

	open val customMessage: String?
		get() = "Render process killed - $renderProcessGoneDetail"

	val renderProcessGoneDetail: String get() {
		return when(renderProcessGoneDetailStatus) {
			// A missing status is reported the same way as NOT_AVAILABLE.
			null, KaizenWebViewClient.RenderProcessGoneDetailStatus.NOT_AVAILABLE -> {
				"reason not specified"
			}

			KaizenWebViewClient.RenderProcessGoneDetailStatus.DID_CRASH -> {
				"crashed"
			}

			KaizenWebViewClient.RenderProcessGoneDetailStatus.DID_NOT_CRASH -> {
				"no crash (probably the system ran out of memory)"
			}
		}
	}
}
