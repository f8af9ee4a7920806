/*
 * A type context that carries a declaration descriptor, which it exposes and prints; the receiver
 * type and parent go to TypeContext.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DeclarationContext(private val declarationDescriptor: DeclarationDescriptor,receiverType: KotlinType, parent: Context?):TypeContext(receiverType, parent) {
    fun getDeclarationDescriptor(): DeclarationDescriptor {
        return declarationDescriptor
    }

    override fun toString(): String {
        return "Cxt { ${getDeclarationDescriptor()} }"
    }
}
