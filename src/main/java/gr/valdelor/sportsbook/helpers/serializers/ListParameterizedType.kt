package gr.valdelor.sportsbook.helpers.serializers

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type ArrayList<elementType>, for deserializing a JSON array whose element class is known
 * only at run time.
 */
class ListParameterizedType(private val elementType: Type) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(elementType)

    override fun getRawType(): Type = ArrayList::class.java

    override fun getOwnerType(): Type? = null
}
