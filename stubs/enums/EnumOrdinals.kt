// Replaces the compiler's WhenMappings over kotlin's private iterator State, used by app/util/WalkIterator.kt:
// the states 1 ready, 2 not ready, 3 done, 4 failed have the ordinals 0 to 3.
package enums

object EnumOrdinals {
    fun ordinal(state: Int) = state - 1
}
