package quote.repo;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.QuerySnapshot;
import com.velnofen.quotelab.models.LoadState;
import com.velnofen.quotelab.models.Quote;

import result.Result;

/**
 * Shared callback where kind picks the branch. Kinds 0, 1, 3 and 5 on failure and 2 and 4 on
 * success post Result values. Every other kind posts LoadState, so the LiveData type must match
 * the kind it is built with.
 */
public final class QuoteLiveDataCallback implements n6.d_2, n6.e_2 {
    public final int kind;
    public final MutableLiveData liveData;

    public QuoteLiveDataCallback(MutableLiveData liveData, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                this.liveData = liveData;
        }
    }

    @Override // n6.d_2
    public void onFailure(Exception exception) {
        // Kinds 0 and 1 log under the category tag, and 3 and 5 under the quote tag. Any other
        // kind reports LoadState.ERROR instead of a Result.
        switch (this.kind) {
            case 0: {
                MutableLiveData liveData = this.liveData;
                o3.c_2.e(liveData, "$liveData");
                liveData.l(new Result.Failure(exception));
                oe.a_2.a("CategoryRepository").c(exception, o3.c_2.j("Exception: ", exception.getMessage()));
                return;
            }
            case 1: {
                MutableLiveData liveData = this.liveData;
                o3.c_2.e(liveData, "$liveData");
                liveData.l(new Result.Failure(exception));
                oe.a_2.a("CategoryRepository").c(exception, o3.c_2.j("Exception: ", exception.getMessage()));
                return;
            }
            case 3: {
                MutableLiveData liveData = this.liveData;
                o3.c_2.e(liveData, "$liveData");
                liveData.l(new Result.Failure(exception));
                oe.a_2.a("QuoteRepository").c(exception, o3.c_2.j("Exception: ", exception.getMessage()));
                return;
            }
            case 5: {
                MutableLiveData liveData = this.liveData;
                o3.c_2.e(liveData, "$liveData");
                liveData.l(new Result.Failure(exception));
                oe.a_2.a("QuoteRepository").c(exception, o3.c_2.j("Exception: ", exception.getMessage()));
                return;
            }
            default: {
                MutableLiveData status = this.liveData;
                o3.c_2.e(status, "$status");
                status.l(LoadState.ERROR);
                oe.a_2.a("QuoteSuggestionsRepo").c(exception, o3.c_2.j("Exception: ", exception.getMessage()));
                return;
            }
        }
    }

    @Override // n6.e_2
    public void d(Object obj) {
        // Kinds 2 and 4 map the snapshot to Quote objects. Any other kind only flags
        // LoadState.SUCCESS and ignores obj.
        switch (this.kind) {
            case 2: {
                MutableLiveData liveData = this.liveData;
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                o3.c_2.e(liveData, "$liveData");
                o3.c_2.d(snapshot, "it");
                // An empty snapshot yields an empty list, which is still reported as success.
                liveData.l(new Result.Success(snapshot.toObjects(Quote.class)));
                return;
            }
            case 4: {
                MutableLiveData liveData = this.liveData;
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                o3.c_2.e(liveData, "$liveData");
                o3.c_2.d(snapshot, "it");
                liveData.l(new Result.Success(snapshot.toObjects(Quote.class)));
                return;
            }
            default: {
                MutableLiveData status = this.liveData;
                o3.c_2.e(status, "$status");
                status.l(LoadState.SUCCESS);
                return;
            }
        }
    }
}
