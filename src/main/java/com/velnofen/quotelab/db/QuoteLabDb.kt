/*
 * Declares the Room database's DAO accessors, which Room implements, and the schema migrations
 * from version 2 to 3 and from 3 to 4. Each migration's SQL has to leave the tables in the shape
 * that Room expects for its target version.
 */
package com.velnofen.quotelab.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.category.CategoryDao
import app.category.QuoteDao
import app.category.SubCategoryDao
import app.category.VersionDao

/**
 * Version 4, after MIGRATION_3_4; Room opens it through QuoteLabDb_Impl.
 */
abstract class QuoteLabDb : RoomDatabase() {
    abstract fun getMainCategoryDao(): CategoryDao
    abstract fun getSubCategoryDao(): SubCategoryDao
    abstract fun getQuoteDao(): QuoteDao
    abstract fun getCategorySubCategoryDao(): VersionDao

    companion object {
        /**
         * Adds four nullable text columns to SubCategory, and existing rows get null in each.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SubCategory ADD COLUMN twitterUrl TEXT")
                database.execSQL("ALTER TABLE SubCategory ADD COLUMN facebookUrl TEXT")
                database.execSQL("ALTER TABLE SubCategory ADD COLUMN instagramUrl TEXT")
                database.execSQL("ALTER TABLE SubCategory ADD COLUMN pinterestUrl TEXT")
            }
        }

        /**
         * SQLite rejects adding a NOT NULL column without a default, so DEFAULT 0 fills likesCount
         * for existing Quote rows.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Quote ADD COLUMN likesCount INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
