package app.category

import androidx.room.TypeConverter

/**
 * Splits on every comma with no trimming. A null column stays null; an empty one, written for
 * an empty list, is an empty list.
 */
@TypeConverter
fun splitCsv(value: String?): List<String>? = value?.let { if (it.isEmpty()) emptyList() else it.split(",") }

/**
 * Joins with bare commas, the format splitCsv reads back.
 */
@TypeConverter
fun joinCsv(list: List<String>?): String? = list?.joinToString(",")
