/*
 * Builds a fresh TaskHolder on each get call by wrapping the context from the context provider's
 * delegate in a new AdRequestBuilder and pairing it with the executor fetched from the request
 * provider.
 */
package unnamed;

import android.content.Context;

public final class AdRequestFactory implements InstanceFactory {
    public final ContextProvider contextProvider;

    public final ProviderField requestProvider;

    public AdRequestFactory(ContextProvider contextProvider, DelegatingProvider requestProvider) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final TaskHolder get() {
        // The delegate is cast to ContextSource, so a provider with any other delegate type throws
        // a ClassCastException here.
        Context context = ((ContextSource) contextProvider.delegate).getContext();
        AdRequestBuilder builder = new AdRequestBuilder(context);
        TaskExecutor executor = (TaskExecutor) requestProvider.get();
        return new TaskHolder(builder, 21, executor);
    }
}
