/*
 * A context that can report its class descriptor, which may be null.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorOwner:Context {
    fun getClassDescriptor():ClassDescriptor?
}
