package app.runtime

import java.io.Serializable

/**
 * toString goes through the reflection factory instead of Any's default.
 */
public abstract class Lambda<out R>(public val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
