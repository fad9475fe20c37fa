package com.velnofen.quotelab.db

import app.category.CategoryRepository
import app.category.QuoteDao
import app.category.SubCategoryDao
import app.category.VersionDao
import i1.m_2

abstract class QuoteLabDb : m_2() {
    abstract fun getMainCategoryDao(): CategoryRepository
    abstract fun getSubCategoryDao(): SubCategoryDao
    abstract fun getQuoteDao(): QuoteDao
    abstract fun getCategorySubCategoryDao(): VersionDao

    companion object {
        /**
         * Existing SubCategory rows get NULL in all four new TEXT columns.
         */
        val MIGRATION_2_3 = object : j1.b_2(2, 3) {
            override fun a(database: l1.a_2) {
                database.q("ALTER TABLE SubCategory ADD COLUMN twitterUrl TEXT")
                database.q("ALTER TABLE SubCategory ADD COLUMN facebookUrl TEXT")
                database.q("ALTER TABLE SubCategory ADD COLUMN instagramUrl TEXT")
                database.q("ALTER TABLE SubCategory ADD COLUMN pinterestUrl TEXT")
            }
        }

        val MIGRATION_3_4 = object : j1.b_2(3, 4) {
            override fun a(database: l1.a_2) {
                // SQLite requires a default when adding a NOT NULL column. Existing quotes start
                // at 0 likes.
                database.q("ALTER TABLE Quote ADD COLUMN likesCount INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
