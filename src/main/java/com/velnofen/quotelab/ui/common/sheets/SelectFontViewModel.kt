/*
 * Holds the font repository and preferences so the font selection sheet can reach them.
 */
package com.velnofen.quotelab.ui.common.sheets

import androidx.lifecycle.ViewModel
import app.category.AppPreferences
import javax.inject.Inject
import quote.repo.FontRepository

class SelectFontViewModel @Inject constructor(
    val fontsRepository: FontRepository,
    val prefsStorage: AppPreferences
) : ViewModel()
