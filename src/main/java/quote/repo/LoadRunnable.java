/*
 * Re-attaches a NetworkBoundResource's database LiveData to its result mediator, so that each
 * database emission is republished as a SUCCESS Resource. ResponseObserver posts kind 0 to the
 * main-thread executor after a Loading response.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRunnable implements Runnable {
    public final int kind;
    public final NetworkBoundResource repository;

    public LoadRunnable(NetworkBoundResource networkBoundResource, int kind) {
        this.kind = kind;
        this.repository = networkBoundResource;
    }

    @Override
    public final void run() {
        // The kind only picks RepositoryObserver kind 2 or 3, and both of those publish SUCCESS,
        // so every kind value behaves alike.
        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = this.repository;
                Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
                networkBoundResource.result.addSource(networkBoundResource.loadFromDb(),
                        new RepositoryObserver(networkBoundResource, 2));
                return;
            default:
                NetworkBoundResource networkBoundResource2 = this.repository;
                Intrinsics.checkNotNullParameter(networkBoundResource2, "this$0");
                networkBoundResource2.result.addSource(networkBoundResource2.loadFromDb(),
                        new RepositoryObserver(networkBoundResource2, 3));
        }
    }
}
