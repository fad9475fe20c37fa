/*
 * A LiveData observer for a MediatorLiveData whose behaviour is chosen by kind, with the two
 * capture fields holding different types depending on which constructor was used. With kind 0 or
 * 1, any change recomputes the result from the latest values of two sources through a two-argument
 * function. With kind 2, one list of strings from the source is combined with a captured list of
 * SearchResult filtered by a query. That list is sorted, trimmed, deduplicated and published once.
 */
package app.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import app.model.SearchResult;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.velnofen.quotelab.models.SearchResultType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import quote.repo.KeyPositionComparator;
import quote.repo.KeyPositionComparatorAlt;

public final class ResultObserver implements Observer {
    public final int kind;

    public final MediatorLiveData result;

    public final LiveData source;

    public final Object firstCapture;

    public final Object secondCapture;

    /**
     * Always sets kind 2. Capture one is the SearchResult list and capture two is the query
     * string.
     */
    public ResultObserver(MediatorLiveData mediatorLiveData, LiveData liveData, List list, String str2) {
        this.kind = 2;
        this.result = mediatorLiveData;
        this.source = liveData;
        this.firstCapture = list;
        this.secondCapture = str2;
    }

    /**
     * Capture one is the combining function and capture two is the second source.
     */
    public ResultObserver(MediatorLiveData mediatorLiveData, Function2 block, LiveData liveData, LiveData liveData2, int i) {
        this.kind = i;
        this.result = mediatorLiveData;
        this.firstCapture = block;
        this.source = liveData;
        this.secondCapture = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        // In kinds 0 and 1 the delivered value is ignored, and both sources are read, so either
        // may still be null if it has not emitted yet.
        switch (this.kind) {
            case 0:
                // Combines the current values of both sources into the result
                MutableLiveData target = this.result;
                Function2 block = (Function2) this.firstCapture;
                LiveData liveData = this.source;
                LiveData liveData2 = (LiveData) this.secondCapture;
                target.setValue(block.invoke(liveData.getValue(), liveData2.getValue()));
                return;
            // Does the same combining as kind 0.
            case 1:
                MutableLiveData target2 = this.result;
                Function2 block2 = (Function2) this.firstCapture;
                LiveData liveData3 = this.source;
                LiveData liveData4 = (LiveData) this.secondCapture;
                target2.setValue(block2.invoke(liveData3.getValue(), liveData4.getValue()));
                return;
            default:
                // Merges matching recent results with database results, without duplicate titles
                MediatorLiveData mediatorLiveData = this.result;
                LiveData liveData5 = this.source;
                List list = (List) this.firstCapture;
                String str = (String) this.secondCapture;
                List<String> list2 = (List) obj;
                // Detaching the source first means later emissions from it do not run this merge
                // again.
                mediatorLiveData.removeSource(liveData5);
                ArrayList arrayList = new ArrayList();
                // Keeps captured entries whose title contains the query, ignoring case.
                for (Object next : list) {
                    if (StringsKt.contains(((SearchResult) next).getTitle(), str, true)) {
                        arrayList.add(next);
                    }
                }
                ArrayList<SearchResult> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (String searchResult : list2) {
                    arrayList2.add(new SearchResult(searchResult, SearchResultType.SEARCH_RESULT));
                }
                // Captured matches are trimmed to the first 5 in list order and then sorted, while
                // source entries are sorted first and then trimmed to 10, so the result holds at
                // most 15 entries.
                List merged = CollectionsKt.plus(CollectionsKt.sortedWith(CollectionsKt.take(arrayList, 5), new KeyPositionComparator<>(str)), CollectionsKt.take(CollectionsKt.sortedWith(arrayList2, new KeyPositionComparatorAlt<>(str)), 10));
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                // Only the first entry with each title is kept, so with the query "apple", a
                // captured "apple tart" beats a source "apple tart".
                for (Object next2 : (ArrayList) merged) {
                    if (hashSet.add(((SearchResult) next2).getTitle())) {
                        arrayList3.add(next2);
                    }
                }
                mediatorLiveData.setValue(arrayList3);
                return;
        }
    }
}
