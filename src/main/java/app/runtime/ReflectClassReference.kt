/*
 * Wraps a Java class as a declaration container. Equality and hash code follow the wrapped class,
 * and the module name is discarded.
 */
package app.runtime

class ReflectClassReference(val javaClass: Class<*>,moduleName: String) : JavaClassProvider {
    override val java: Class<*>
        get() = javaClass

    override fun equals(other: Any?) = other is ReflectClassReference && javaClass == other.javaClass

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "$javaClass (Kotlin reflection is not available)"
}
