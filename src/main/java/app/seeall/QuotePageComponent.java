/*
 * Injection target that HiltBindingFragment.inject casts its generated component to.
 */
package app.seeall;

public interface QuotePageComponent {
   void injectQuotePageFragment(QuotePageFragment fragment);
}
