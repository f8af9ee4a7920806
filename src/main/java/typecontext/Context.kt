/*
 * A type context that exposes a single default KotlinType.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface Context {
    val defaultType: KotlinType
}
