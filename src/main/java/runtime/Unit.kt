/*
 * Single object that prints as "kotlin.Unit".
 */
package runtime

public object Unit {
    override fun toString() = "kotlin.Unit"
}
