/*
 * Declares a single method that receives a ManageLayersFragment for injection.
 */
package app.editor;

import com.velnofen.quotelab.ui.editor.ManageLayersFragment;

public interface ManageLayersListener {
    void injectManageLayersFragment(ManageLayersFragment manageLayersFragment);
}
