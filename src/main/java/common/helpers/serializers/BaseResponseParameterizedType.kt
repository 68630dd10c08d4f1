package common.helpers.serializers

import common.models.BaseResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type BaseResponse<[dataType]>, so a response envelope can be read with its data typed.
 */
class BaseResponseParameterizedType(private val dataType: Type) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(dataType)

    override fun getRawType(): Type = BaseResponse::class.java

    override fun getOwnerType(): Type? = null
}
