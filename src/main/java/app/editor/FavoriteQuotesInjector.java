/*
 * Declares a single injection entry point accepting a SelectFromFavoriteQuotesFragment.
 */
package app.editor;

import com.velnofen.quotelab.ui.editor.SelectFromFavoriteQuotesFragment;

public interface FavoriteQuotesInjector {
    public void injectSelectFromFavoriteQuotesFragment(SelectFromFavoriteQuotesFragment opacityFragment);
}
