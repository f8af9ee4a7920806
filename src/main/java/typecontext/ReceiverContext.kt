/*
 * A context that may report a receiver type, or null when there is none.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReceiverContext:Context {
    fun getReceiverType():KotlinType?
}
