// Stand-in for Anko's AnkoException (org.jetbrains.anko; the library is not served). Only the
// message constructor that app/intent/IntentBuilder.kt throws is written.
package org.jetbrains.anko

class AnkoException(message: String = "") : RuntimeException(message)
