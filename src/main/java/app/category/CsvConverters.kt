package app.category

import androidx.room.TypeConverter

/**
 * Splits on every comma with no trimming. A null column stays null.
 */
@TypeConverter
fun splitCsv(value: String?): List<String>? = value?.split(",")

/**
 * Joins with bare commas, the format splitCsv reads back.
 */
@TypeConverter
fun joinCsv(list: List<String>?): String? = list?.joinToString(",")
