package typecontext

import x6.b

interface ClassDescriptorOwner:Context {
    fun getClassDescriptor():b?
}
