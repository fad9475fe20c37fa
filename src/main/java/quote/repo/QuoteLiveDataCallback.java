/*
 * Serves as both the success and the failure listener for Firestore tasks, writing the outcome
 * into one MutableLiveData. The kind passed in picks which branch runs, and it must match the
 * LiveData's value type. Failures either post Result.Failure and log under a repository tag, or
 * post LoadState.ERROR. Successes either turn the QuerySnapshot into a Result.Success list of
 * Quote, or post LoadState.SUCCESS. SubCategoriesLoadListener, for one, registers kind 1 as the
 * failure listener for its sub-category query.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.QuerySnapshot;
import com.velnofen.quotelab.models.LoadState;
import com.velnofen.quotelab.models.Quote;

import result.Result;

public final class QuoteLiveDataCallback implements OnFailureListener, OnSuccessListener {
    public final int kind;
    public final MutableLiveData liveData;

    public QuoteLiveDataCallback(MutableLiveData liveData, int kind) {
        this.kind = kind;
        // Every kind stores the LiveData as given; the kind only matters once a callback fires.
        switch (kind) {
            case 0:
            default:
                this.liveData = liveData;
        }
    }

    @Override // OnFailureListener
    public void onFailure(Exception exception) {
        // Kinds 0 and 1 log under CategoryRepository and kinds 3 and 5 under QuoteRepository, and
        // all four post Result.Failure. Any other kind, such as 2 or 4, falls to the default and
        // posts LoadState.ERROR instead.
        switch (this.kind) {
            case 0: {
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                liveData.setValue(new Result.Failure(exception));
                // stringPlus joins the prefix with the message, so an exception without a message
                // logs as "Exception: null".
                Timber.tag("CategoryRepository").e(exception, Intrinsics.stringPlus("Exception: ", exception.getMessage()));
                return;
            }
            case 1: {
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                liveData.setValue(new Result.Failure(exception));
                Timber.tag("CategoryRepository").e(exception, Intrinsics.stringPlus("Exception: ", exception.getMessage()));
                return;
            }
            case 3: {
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                liveData.setValue(new Result.Failure(exception));
                Timber.tag("QuoteRepository").e(exception, Intrinsics.stringPlus("Exception: ", exception.getMessage()));
                return;
            }
            case 5: {
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                liveData.setValue(new Result.Failure(exception));
                Timber.tag("QuoteRepository").e(exception, Intrinsics.stringPlus("Exception: ", exception.getMessage()));
                return;
            }
            default: {
                MutableLiveData status = this.liveData;
                Intrinsics.checkNotNullParameter(status, "$status");
                status.setValue(LoadState.ERROR);
                Timber.tag("QuoteSuggestionsRepo").e(exception, Intrinsics.stringPlus("Exception: ", exception.getMessage()));
                return;
            }
        }
    }

    @Override // OnSuccessListener
    public void onSuccess(Object obj) {
        // Only kinds 2 and 4 build a Result.Success; every other kind, including 0 and 1, reaches
        // the default and posts LoadState.SUCCESS. A LiveData holding a Result should therefore
        // get only kind 2 or 4 as its success listener.
        switch (this.kind) {
            case 2: {
                MutableLiveData liveData = this.liveData;
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                Intrinsics.checkNotNullExpressionValue(snapshot, "it");
                // toObjects maps each document in the snapshot to a Quote, so an empty query
                // yields an empty list wrapped in Success, not a failure.
                liveData.setValue(new Result.Success(snapshot.toObjects(Quote.class)));
                return;
            }
            case 4: {
                MutableLiveData liveData = this.liveData;
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                Intrinsics.checkNotNullParameter(liveData, "$liveData");
                Intrinsics.checkNotNullExpressionValue(snapshot, "it");
                liveData.setValue(new Result.Success(snapshot.toObjects(Quote.class)));
                return;
            }
            default: {
                MutableLiveData status = this.liveData;
                Intrinsics.checkNotNullParameter(status, "$status");
                status.setValue(LoadState.SUCCESS);
                return;
            }
        }
    }
}
