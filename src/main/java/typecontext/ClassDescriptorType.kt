/*
 * Wraps a ClassDescriptor as a Context. Its default type and its reported descriptor both come
 * from that descriptor.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

open class ClassDescriptorType(
    private val classDescriptor: ClassDescriptor,
    parent: ClassDescriptorType?) :
    Context,
    ClassDescriptorOwner {

    override val defaultType:SimpleType
        get() = classDescriptor.defaultType

    /**
     * Without a parent the instance is its own root; with one, the parent itself is used, not the
     * parent's root.
     */
    private val rootContext: ClassDescriptorType = parent ?: this

    private val descriptor: ClassDescriptor = classDescriptor

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only the descriptor, so two wrappers with different parents
        // compare equal.
        return classDescriptor == (other as? ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return  classDescriptor.hashCode()
    }

    final override fun getClassDescriptor(): ClassDescriptor? {
        return classDescriptor
    }

    override fun toString(): String {
        return "Class{$defaultType}"
    }
}
