/*
 * Pairs an id and language with their latest version number.
 */
package com.velnofen.quotelab.models

data class Version (val id: String, val language: String, val lastVersionNumber: Long) {}
