/*
 * Response callback whose run ignores the BaseResponse it receives, null included.
 */
package casino.activities

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class CheckLocationCallback : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(response: BaseResponse<Any>?) {
    }
}
