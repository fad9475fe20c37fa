/*
 * Handles the network response of a NetworkBoundResource. It detaches the call and the database
 * source from the result mediator, then routes by Result type. Success goes to a DispatchTask on
 * the disk-IO executor, Loading posts LoadRunnable kind 0 to the main thread, and Failure
 * re-attaches the database with a SourceObserver that publishes ERROR.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import result.Result;
import app.tasks.DispatchTask;

public final class ResponseObserver implements Observer {
    public final NetworkBoundResource repository;
    public final LiveData apiResponse;
    public final LiveData dbSource;

    public ResponseObserver(NetworkBoundResource networkBoundResource, LiveData liveData, LiveData liveData2) {
        this.repository = networkBoundResource;
        this.apiResponse = liveData;
        this.dbSource = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource networkBoundResource = this.repository;
        LiveData apiResponse = this.apiResponse;
        LiveData dbSource = this.dbSource;
        Result response = (Result) obj;
        Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
        Intrinsics.checkNotNullParameter(apiResponse, "$apiResponse");
        Intrinsics.checkNotNullParameter(dbSource, "$dbSource");

        // Removing the call makes this observer fire once, and removing dbSource stops the LOADING
        // republisher. It also lets the Failure branch re-add dbSource with a new observer, which
        // addSource would reject while the old one is attached.
        networkBoundResource.result.removeSource(apiResponse);
        networkBoundResource.result.removeSource(dbSource);

        if (response instanceof Result.Success) {
            networkBoundResource.appExecutors.diskIO.execute(new DispatchTask(networkBoundResource, response));
        } else if (response instanceof Result.Loading) {
            networkBoundResource.appExecutors.mainThread.execute(new LoadRunnable(networkBoundResource, 0));
        } else if (response instanceof Result.Failure) {
            networkBoundResource.result.addSource(dbSource, new SourceObserver(networkBoundResource, response));
        }
    }
}
