// Replaces the private factory field of kotlin.jvm.internal.Reflection, used by app/runtime/Lambda.kt.
package app.runtime

import kotlin.jvm.internal.ReflectionFactory

object ReflectionSupport {
    val factory = ReflectionFactory()
}
