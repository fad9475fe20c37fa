/*
 * Builds a SubCategoryQuotesResource for one sub-category, passing it the refresh flag and the
 * repository's executors. It then forwards each Resource that resource produces into the given
 * mediator through UiObserver kind 0.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;

import app.backgrounds.AppExecutors;

public final class SubCategoryFetchRunnable implements Runnable {
    public final MediatorLiveData result;
    public final QuoteRepository repository;
    public final boolean refresh;
    public final String subCategoryId;

    public SubCategoryFetchRunnable(MediatorLiveData result, QuoteRepository quoteRepository, boolean refresh, String subCategoryId) {
        this.result = result;
        this.repository = quoteRepository;
        this.refresh = refresh;
        this.subCategoryId = subCategoryId;
    }

    @Override
    public final void run() {
        MediatorLiveData resultLiveData = this.result;
        QuoteRepository quoteRepository = this.repository;
        boolean refresh = this.refresh;
        String subCategoryId = this.subCategoryId;
        Intrinsics.checkNotNullParameter(resultLiveData, "$result");
        Intrinsics.checkNotNullParameter(quoteRepository, "this$0");
        Intrinsics.checkNotNullParameter(subCategoryId, "$subCategoryId");
        AppExecutors appExecutors = quoteRepository.appExecutors;
        SubCategoryQuotesResource subCategoryQuotesResource = new SubCategoryQuotesResource(quoteRepository, refresh, subCategoryId, appExecutors);
        // MediatorLiveData.addSource must run on the main thread, so this runnable has to be
        // executed there. Each run makes a new resource, so running it twice attaches two sources
        // that feed the same mediator.
        resultLiveData.addSource(subCategoryQuotesResource.result, new UiObserver(resultLiveData));
    }
}
