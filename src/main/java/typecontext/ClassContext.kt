/*
 * A type context bound to a class descriptor. It passes the receiver type and parent to
 * TypeContext, and its toString shows the default type together with the descriptor.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class ClassContext(private val classDescriptor: ClassDescriptor,receiverType: KotlinType, parent: Context?):TypeContext(receiverType, parent) {
    override fun toString(): String {
        return "$defaultType: Ctx { $classDescriptor }"
    }
}
