/*
 * Declares the call EditQuoteTextBase uses to have its component inject an EditQuoteTextFragment.
 */
package app.editor;

import com.velnofen.quotelab.ui.editor.EditQuoteTextFragment;

public interface EditQuoteInjector {
    public void injectEditQuoteTextFragment(EditQuoteTextFragment opacityFragment);
}
