/*
 * Drives a NetworkBoundResource's first decision and its error outcome, in a mode chosen by
 * constructor. Built with the database LiveData (kind 0), it waits for the first database value,
 * then either starts a network call through createCall or keeps serving the database as SUCCESS.
 * Built with a failed response (kind 1), it publishes each database value as ERROR, carrying the
 * failure's message.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velnofen.quotelab.models.LoadState;

import app.model.Resource;
import result.Result;

public final class SourceObserver implements Observer {
    public final int kind;
    public final NetworkBoundResource repository;
    public final Object source;

    public SourceObserver(NetworkBoundResource networkBoundResource, LiveData liveData) {
        this.kind = 0;
        this.repository = networkBoundResource;
        this.source = liveData;
    }

    public SourceObserver(NetworkBoundResource networkBoundResource, Result apiResponse) {
        this.kind = 1;
        this.repository = networkBoundResource;
        this.source = apiResponse;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = this.repository;
                LiveData liveData = (LiveData) this.source;
                Object data = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$dbSource");
                // The database source is removed first because MediatorLiveData refuses to re-add
                // a source with a different observer. This also makes kind 0 react to one emission
                // only.
                networkBoundResource.result.removeSource(liveData);
                if (networkBoundResource.shouldFetch(data)) {
                    LiveData createCall = networkBoundResource.createCall();
                    // While the fetch runs, database values go out as LOADING; ResponseObserver
                    // later removes both of these sources.
                    networkBoundResource.result.addSource(liveData, new RepositoryObserver(networkBoundResource, 1));
                    networkBoundResource.result.addSource(createCall, new ResponseObserver(networkBoundResource, createCall, liveData));
                    return;
                }
                networkBoundResource.result.addSource(liveData, new RepositoryObserver(networkBoundResource, 0));
                return;
            default:
                NetworkBoundResource networkBoundResource2 = this.repository;
                Result response = (Result) this.source;
                Object data2 = obj;
                Intrinsics.checkNotNullParameter(networkBoundResource2, "this$0");
                // The cast assumes a Result.Failure, the only type ResponseObserver passes to this
                // constructor. A null message becomes an empty string, so the Resource never
                // carries a null message here.
                String errorMessage = ((Result.Failure) response).error.getMessage();
                String message = errorMessage == null ? "" : errorMessage;
                networkBoundResource2.setResult(new Resource(LoadState.ERROR,
                        data2, message));
                return;
        }
    }
}
