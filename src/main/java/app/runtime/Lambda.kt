/*
 * Base for function objects that carry their arity, with toString rendered through
 * ReflectionSupport.
 */
package app.runtime

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase

public abstract class Lambda<out R>(public override val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
