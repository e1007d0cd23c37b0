/*
 * Captures T from the generic superclass, so it must be subclassed directly with a concrete type,
 * such as object : TypeReference<List<String>>() {}.
 */
package garteto.reflection

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeReference<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
