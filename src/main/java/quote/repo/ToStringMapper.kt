/*
 * Converts an Int to its decimal string.
 */
package quote.repo

val ToStringMapper: (Int) -> String = { it.toString() }
