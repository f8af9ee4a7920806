package typecontext

import k8.e0_2
import x6.b

open class ClassDescriptorType(
    private val classDescriptor: b,
    parent: ClassDescriptorType?) :
    Context,
    ClassDescriptorOwner {

    override val defaultType:e0_2
        get() = classDescriptor.r()

    private val rootContext: ClassDescriptorType = parent ?: this

    private val descriptor: b = classDescriptor

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return  classDescriptor.hashCode()
    }

    final override fun getClassDescriptor(): b? {
        return classDescriptor
    }

    override fun toString(): String {
        return "Class{$defaultType}"
    }
}
