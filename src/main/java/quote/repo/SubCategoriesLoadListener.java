/*
 * Runs when a main-category query succeeds: it turns the snapshot into MainCategory objects and,
 * if there are any, starts a second Firestore query. That query asks for sub-categories in the
 * app's language that are newer than versionNumber. Its results go to SubCategoriesGroupListener
 * together with the main categories, and its failure goes to QuoteLiveDataCallback kind 1, which
 * posts Result.Failure.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.QuerySnapshot;
import com.velnofen.quotelab.models.MainCategory;

import result.Result;

import java.util.List;
import java.util.concurrent.Executor;

public final class SubCategoriesLoadListener implements OnSuccessListener {
    public final CategoryRepository repository;
    public final long versionNumber;
    public final MutableLiveData liveData;

    public SubCategoriesLoadListener(CategoryRepository repository, long versionNumber,
                                     MutableLiveData liveData) {
        this.repository = repository;
        this.versionNumber = versionNumber;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        CategoryRepository categoryRepository = this.repository;
        long versionNumber = this.versionNumber;
        MutableLiveData liveData = this.liveData;
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(categoryRepository, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        Intrinsics.checkNotNullExpressionValue(snapshot, "it");
        List<MainCategory> categoryList = snapshot.toObjects(MainCategory.class);
        if (!categoryList.isEmpty()) {
            // whereGreaterThan is strict: with versionNumber 5, only documents at 6 or above
            // match.
            Task taskImpl = (Task) categoryRepository.fireStore.collection("subCategories").whereEqualTo("language", categoryRepository.prefsStorage.getAppLanguage()).whereGreaterThan("versionNumber", versionNumber).get();
            // Both listeners run on the main thread, which the setValue calls in
            // QuoteLiveDataCallback require.
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, new SubCategoriesGroupListener(liveData, categoryList));
            taskImpl.addOnFailureListener(executor, new QuoteLiveDataCallback(liveData, 1));
            return;
        }
        // An empty category list skips the second query and posts Result.Loading rather than
        // Success or Failure.
        liveData.setValue(new Result.Loading());
    }
}
