/*
 * Injection target that QuotesPagerBaseFragment.inject casts its generated component to.
 */
package app.seeall;

import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment;

public interface QuotesPagerComponent {
   void injectQuotesPagerFragment(QuotesPagerFragment fragment);
}
