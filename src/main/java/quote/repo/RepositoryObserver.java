/*
 * Republishes each value its LiveData source emits as a Resource with a null message, through
 * NetworkBoundResource.setResult. Kind 1 marks the data LOADING, and SourceObserver uses it while
 * a network call is in flight; every other kind marks it SUCCESS. SourceObserver builds kinds 0
 * and 1, and LoadRunnable builds kinds 2 and 3.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;

import com.velnofen.quotelab.models.LoadState;

import app.model.Resource;

import androidx.lifecycle.Observer;

public final class RepositoryObserver implements Observer {
    public final int kind;
    public final NetworkBoundResource repository;

    public RepositoryObserver(NetworkBoundResource repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 and 2 and the default all run the same SUCCESS path; only case 1 differs.
        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = this.repository;
                Object data = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
                networkBoundResource.setResult(new Resource(LoadState.SUCCESS, data, null));
                return;
            case 1:
                NetworkBoundResource networkBoundResource2 = this.repository;
                Object data2 = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource2, "this$0");
                // Cached database rows reach observers tagged LOADING until ResponseObserver
                // removes this source.
                networkBoundResource2.setResult(new Resource(LoadState.LOADING,
                        data2, null));
                return;
            case 2:
                NetworkBoundResource networkBoundResource3 = this.repository;
                Object data3 = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource3, "this$0");
                networkBoundResource3.setResult(new Resource(LoadState.SUCCESS,
                        data3, null));
                return;
            default:
                NetworkBoundResource networkBoundResource4 = this.repository;
                Object data4 = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource4, "this$0");
                networkBoundResource4.setResult(new Resource(LoadState.SUCCESS,
                        data4, null));
                return;
        }
    }
}
