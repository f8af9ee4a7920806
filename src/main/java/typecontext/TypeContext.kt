/*
 * A Context whose default type is its receiver type, with an optional parent.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class TypeContext(receiverType: KotlinType, val parent: Context?) : Context {
    override val defaultType: KotlinType = receiverType
}
