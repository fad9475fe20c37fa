/*
 * Builds an explicit Intent for a target class from key/value pairs, and can start it as an
 * activity from any Context. createIntent walks the pairs in order and picks a putExtra overload
 * from each value's runtime type. Object arrays are accepted only when their element type is
 * CharSequence, String or Parcelable. Any other type aborts with an AnkoException that names the
 * key and the class. startWithExtras only passes its pairs to createIntent and hands the result to
 * startActivity.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.jetbrains.anko.AnkoException

public fun Context.createIntent(cls: Class<out Any>, vararg params: Pair<String, Any?>): Intent {
    val intent = Intent(this, cls)
    if (params.isNotEmpty()) {
        // If a key repeats, the later pair overwrites the extra stored by the earlier one.
        for ((key, value) in params) {
            // The first matching branch wins, so a value that is both Serializable and Parcelable
            // is stored as Serializable.
            when (value) {
                // The cast selects a single putExtra overload, because a bare null would match
                // several of them.
                null -> intent.putExtra(key, null as java.io.Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is android.os.Parcelable -> intent.putExtra(key, value)
                is Array<*> -> when {
                    // isArrayOf tests the array's component class, so an Array<Any> that holds
                    // strings still reaches the else branch and throws.
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value as java.io.Serializable)
                    value.isArrayOf<String>() -> intent.putExtra(key, value as java.io.Serializable)
                    value.isArrayOf<android.os.Parcelable>() -> intent.putExtra(key, value as java.io.Serializable)
                    else -> throw AnkoException("Intent extra $key has wrong type ${value.javaClass.getName()}")
                }
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                else -> throw AnkoException("Intent extra $key has wrong type ${value.javaClass.getName()}")
            }
        }
    }
    return intent
}

public fun Context.startWithExtras(cls: Class<out Any>, vararg params: Pair<String, Any?>): Unit = startActivity(createIntent(cls, *params))
