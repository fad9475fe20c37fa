/*
 * Declares the entry point through which an InjectableFragment gets its injected dependencies.
 */
package app.ui.base;

public interface FragmentInjector {

    void inject(InjectableFragment fragment);
}
