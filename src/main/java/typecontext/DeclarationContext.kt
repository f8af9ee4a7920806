package typecontext

import k8.a0_2
import kotlin.reflect.jvm.internal.impl.descriptors.a_2

class DeclarationContext(private val declarationDescriptor: a_2,receiverType: a0_2, parent: Context?):TypeContext(receiverType, parent) {
    fun getDeclarationDescriptor(): a_2 {
        return declarationDescriptor
    }

    override fun toString(): String {
        return "Cxt { ${getDeclarationDescriptor()} }"
    }
}
