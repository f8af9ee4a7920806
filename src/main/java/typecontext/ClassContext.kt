package typecontext

import k8.a0_2
import x6.b

class ClassContext(private val classDescriptor: b,receiverType: a0_2, parent: Context?):TypeContext(receiverType, parent) {
    override fun toString(): String {
        return "$defaultType: Ctx { $classDescriptor }"
    }
}
