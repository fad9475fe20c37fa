/*
 * Keeps any colour string except exactly "#ffffff"; the match is case-sensitive.
 */
package app.backgrounds

val NonWhiteColorFilter: (String) -> Boolean = { it != "#ffffff" }
