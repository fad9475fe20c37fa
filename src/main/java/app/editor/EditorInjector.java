/*
 * Declares the call EditorBaseFragment makes on its component to inject an EditorFragment.
 */
package app.editor;

import com.velnofen.quotelab.ui.editor.EditorFragment;

public interface EditorInjector {
    public void injectEditorFragment(EditorFragment editorFragment);
}
