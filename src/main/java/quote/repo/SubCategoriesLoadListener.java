package quote.repo;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.QuerySnapshot;
import com.velnofen.quotelab.models.MainCategory;

import result.Result;

import java.util.List;
import java.util.concurrent.Executor;

public final class SubCategoriesLoadListener implements n6.e_2 {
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
    public final void d(Object obj) {
        CategoryRepository categoryRepository = this.repository;
        long versionNumber = this.versionNumber;
        MutableLiveData liveData = this.liveData;
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        o3.c_2.e(categoryRepository, "this$0");
        o3.c_2.e(liveData, "$liveData");
        o3.c_2.d(snapshot, "it");
        List<MainCategory> categoryList = snapshot.toObjects(MainCategory.class);
        // Only a non-empty main-category result starts the sub-category query. An empty one leaves
        // the LiveData at Loading rather than failing.
        if (!categoryList.isEmpty()) {
            // Sub-categories are filtered by the stored language and by the versionNumber this
            // listener was built with.
            n6.r_2 taskImpl = (n6.r_2) categoryRepository.fireStore.a("subCategories").i("language", categoryRepository.prefsStorage.getLanguage()).j("versionNumber", versionNumber).a();
            Executor executor = n6.i_2.a;
            taskImpl.e(executor, new k8.p_2(liveData, categoryList));
            // Kind 1 logs failures under the category tag and posts Result.Failure.
            taskImpl.c(executor, new QuoteLiveDataCallback(liveData, 1));
            return;
        }
        liveData.l(new Result.Loading());
    }
}
