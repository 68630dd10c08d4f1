/*
 * Hands the data of a decrypted-response reply to the success lambda, which accepts a null
 * payload. A null reply skips the lambda entirely.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.VelveTecDecryptedResponseDto

class VelveTecDecryptedResponseSuccessCallback(private val onSuccess: (VelveTecDecryptedResponseDto?) -> Unit) :
    RunnableWithObject<BaseResponse<VelveTecDecryptedResponseDto>>() {
    override fun run(decryptedResponse: BaseResponse<VelveTecDecryptedResponseDto>?) {
        decryptedResponse?.let {
            onSuccess.invoke(it.data)
        }
    }
}
