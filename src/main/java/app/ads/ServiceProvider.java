/*
 * Each get casts the context provider to ContextSource, hands its context to ServiceFactory.from
 * and returns what create gives.
 */
package app.ads;

import android.content.Context;

public final class ServiceProvider implements ProvisionFactory {

    public final ValueProvider<Context> contextProvider;

    public ServiceProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return ServiceFactory.from(((ContextSource) contextProvider).getContext()).create();
    }
}
