// Stand-in for the Firebase Firestore client (com.google.firebase:firebase-firestore, not served; its server can't be
// reached). An in-memory document store seeded from stubs/firestore-seed.json: queries are evaluated from their
// filters, order and limit; add and update (with FieldValue.increment) write to the store; results come back as real
// play-services-tasks Tasks, already completed, so listeners added later still run.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.UUID

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
annotation class Exclude

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, UNAVAILABLE }
}

class FieldValue private constructor(val increment: Number) {
    companion object {
        @JvmStatic
        fun increment(l: Long) = FieldValue(l)
    }
}

class FirebaseFirestore private constructor() {
    /** collection -> document id -> fields, in insertion order. */
    internal val store = LinkedHashMap<String, LinkedHashMap<String, MutableMap<String, Any?>>>()

    init {
        val stream = FirebaseFirestore::class.java.getResourceAsStream("/firestore-seed.json")
        if (stream != null) {
            val seed = JSONObject(stream.bufferedReader(Charsets.UTF_8).use { it.readText() })
            for (collection in seed.keys()) {
                val docs = seed.getJSONArray(collection)
                val map = store.getOrPut(collection) { LinkedHashMap() }
                for (i in 0 until docs.length()) {
                    @Suppress("UNCHECKED_CAST")
                    val fields = fromJson(docs.getJSONObject(i)) as MutableMap<String, Any?>
                    map[fields["id"] as? String ?: newId()] = fields
                }
            }
        }
    }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun documents(collection: String): List<Map<String, Any?>> =
        synchronized(store) { store[collection]?.values?.map { HashMap(it) } ?: emptyList() }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal fun newId() = UUID.randomUUID().toString().replace("-", "").substring(0, 20)

        private fun fromJson(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWithTo(LinkedHashMap()) { fromJson(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
            JSONObject.NULL -> null
            is Int, is Long -> (value as Number).toLong()
            else -> value
        }
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val order: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long = -1
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filter: ((Map<String, Any?>) -> Boolean)? = null,
        orderBy: Pair<String, Direction>? = null,
        limit: Long = this.limit
    ) = Query(firestore, path, filters + listOfNotNull(filter), order + listOfNotNull(orderBy), limit)

    fun whereEqualTo(field: String, value: Any?) =
        copy(filter = { doc -> doc.containsKey(field) && compare(doc[field], value) == 0 })

    fun whereGreaterThan(field: String, value: Any) =
        copy(filter = { doc -> doc[field] != null && compare(doc[field], value)?.let { it > 0 } == true })

    /** As in Firestore, documents that lack an ordered field are left out. */
    fun orderBy(field: String, direction: Direction) =
        copy(filter = { doc -> doc[field] != null }, orderBy = field to direction)

    /**
     * A limit of 0 gives no documents here, and a negative one means no limit, whereas Firestore's
     * limit throws unless it is positive.
     */
    fun limit(limit: Long) = copy(limit = limit)

    /** Filters, then order, then limit, whatever order they were given in. */
    fun get(): Task<QuerySnapshot> {
        // Without orderBy, documents come back in the order they were stored, whereas Firestore
        // sorts them by document id. Values of different types compare as equal here, where
        // Firestore orders them by type first.
        var docs = firestore.documents(path).filter { doc -> filters.all { it(doc) } }
        for ((field, direction) in order.reversed()) {
            val comparator = Comparator<Map<String, Any?>> { a, b -> compare(a[field], b[field]) ?: 0 }
            docs = docs.sortedWith(if (direction == Direction.ASCENDING) comparator else comparator.reversed())
        }
        if (limit >= 0) docs = docs.take(limit.toInt())
        return Tasks.forResult(QuerySnapshot(docs))
    }

    internal companion object {
        /** Numbers compare by value, strings and booleans by themselves; other pairs do not compare. */
        fun compare(a: Any?, b: Any?): Int? = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is String && b is String -> a.compareTo(b)
            a is Boolean && b is Boolean -> a.compareTo(b)
            a == null && b == null -> 0
            else -> if (a == b) 0 else null
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)

    fun add(data: Any): Task<DocumentReference> {
        val document = document(FirebaseFirestore.newId())
        synchronized(firestore.store) {
            @Suppress("UNCHECKED_CAST")
            firestore.store.getOrPut(path) { LinkedHashMap() }[document.id] = Mapper.serialize(data) as MutableMap<String, Any?>
        }
        return Tasks.forResult(document)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    val id: String
) {
    /**
     * The field name is used as one literal key, so "a.b" becomes a top-level field, whereas
     * Firestore's update reads dots as a path into nested maps.
     */
    fun update(field: String, value: Any?): Task<Void> {
        synchronized(firestore.store) {
            val doc = firestore.store[collection]?.get(id) ?: return Tasks.forException(
                FirebaseFirestoreException("No document to update: $collection/$id", FirebaseFirestoreException.Code.NOT_FOUND)
            )
            doc[field] = if (value is FieldValue) {
                val old = doc[field] as? Number ?: 0L
                if (old is Long && value.increment is Long) old + value.increment
                else old.toDouble() + value.increment.toDouble()
            } else Mapper.serialize(value)
        }
        return Tasks.forResult(null)
    }
}

class QuerySnapshot internal constructor(private val documents: List<Map<String, Any?>>) {
    fun size() = documents.size

    fun isEmpty() = documents.isEmpty()

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { Mapper.deserialize(it, clazz) }
}

/** Maps documents onto classes the way the Firestore client does: bean properties, fields, @Exclude. */
internal object Mapper {
    private fun capitalized(name: String) = name.replaceFirstChar { it.uppercaseChar() }

    private fun hierarchy(clazz: Class<*>) = generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }

    private fun excluded(clazz: Class<*>, property: String): Boolean = hierarchy(clazz).any { c ->
        c.declaredMethods.any {
            it.isAnnotationPresent(Exclude::class.java) &&
                it.name in listOf("get", "is", "set").map { prefix -> prefix + capitalized(property) }
        } || c.declaredFields.any { it.name == property && it.isAnnotationPresent(Exclude::class.java) }
    }

    fun <T> deserialize(data: Map<String, Any?>, clazz: Class<T>): T {
        val constructor = clazz.getDeclaredConstructor().apply { isAccessible = true }
        val instance = constructor.newInstance()
        for ((name, value) in data) {
            if (excluded(clazz, name)) continue
            val setter: Method? = hierarchy(clazz).flatMap { it.declaredMethods.asSequence() }.firstOrNull {
                it.name == "set" + capitalized(name) && it.parameterTypes.size == 1 && !Modifier.isStatic(it.modifiers)
            }
            if (setter != null) {
                setter.isAccessible = true
                setter.invoke(instance, convert(value, setter.parameterTypes[0]))
                continue
            }
            // A property with no setter or field is dropped without a word, whereas Firestore's
            // mapper logs a warning unless the class carries IgnoreExtraProperties. That
            // annotation is never read here.
            val field: Field = hierarchy(clazz).flatMap { it.declaredFields.asSequence() }
                .firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) } ?: continue
            field.isAccessible = true
            field.set(instance, convert(value, field.type))
        }
        return instance
    }

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> null
        value is Number && (type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType) -> value.toInt()
        value is Number && (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) -> value.toLong()
        value is Number && (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) -> value.toDouble()
        value is Number && (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) -> value.toFloat()
        value is List<*> && type.isAssignableFrom(ArrayList::class.java) -> ArrayList(value)
        else -> value
    }

    /** Objects become maps of their bean properties (getX/isX, public fields), less the excluded ones. */
    fun serialize(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to serialize(it.value) }
        is Iterable<*> -> value.map { serialize(it) }
        is Array<*> -> value.map { serialize(it) }
        else -> {
            val map = LinkedHashMap<String, Any?>()
            for (method in value.javaClass.methods) {
                if (Modifier.isStatic(method.modifiers) || method.parameterTypes.isNotEmpty() ||
                    method.declaringClass == Any::class.java || method.isAnnotationPresent(Exclude::class.java)) continue
                val name = when {
                    method.name.startsWith("get") && method.name.length > 3 -> method.name.substring(3)
                    method.name.startsWith("is") && method.name.length > 2 &&
                        method.returnType == Boolean::class.javaPrimitiveType -> method.name.substring(2)
                    else -> continue
                }.replaceFirstChar { it.lowercaseChar() }
                map[name] = serialize(method.invoke(value))
            }
            for (field in value.javaClass.fields) {
                if (!Modifier.isStatic(field.modifiers) && !field.isAnnotationPresent(Exclude::class.java)) {
                    map[field.name] = serialize(field.get(value))
                }
            }
            map
        }
    }
}
