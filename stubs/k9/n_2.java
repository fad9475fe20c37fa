// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// LocalStore with the persistence parts a credential change swaps and the target cache a listen reads.
package k9;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n_2 {
    public Persistence a;
    public Object b;
    public ReferenceDelegate c;
    public MutationQueue d;
    public Object e;
    public RemoteDocumentCache f;
    public h_2 g;
    public IndexBackfiller h;
    public TargetCache j;
    public final Map<Integer, TargetData> k = new HashMap<>();
    public final Map<Object, Integer> l = new HashMap<>();

    /** Runs the query against the local documents. */
    public QueryResult a(i9.Query query, boolean usePreviousResults) {
        return new QueryResult();
    }

    public static class b_2 {
        public TargetData a;
        public int b;

        public b_2(Object unused) {
        }
    }

    public static class TargetData {
        public int b;
    }

    /** Allocates a target: the cached target data of the target, else new data with the next id. */
    public static class AllocateTarget implements Runnable {
        public final n_2 localStore;
        public final b_2 allocation;
        public final Object target;

        public AllocateTarget(n_2 localStore, b_2 allocation, Object target) {
            this.localStore = localStore;
            this.allocation = allocation;
            this.target = target;
        }

        @Override
        public void run() {
            TargetData data = localStore.j.e(target);
            if (data == null) {
                data = new TargetData();
                data.b = localStore.k.size() + 1;
            }
            allocation.a = data;
            allocation.b = data.b;
        }
    }

    public static class QueryResult {
        public Object j;
        public Object k = z8.e_2.empty();
    }

    public interface Persistence {
        Object c(h9.h_2 user);

        MutationQueue d(h9.h_2 user, Object indexManager);

        Object b(h9.h_2 user);

        void k(String action, Runnable runnable);
    }

    public static class MutationQueue {
        public final List<m9.f_2> batches = new ArrayList<>();
        public da.b_2 lastStreamToken;

        public List<m9.f_2> i() {
            return new ArrayList<>(batches);
        }

        public void g(da.b_2 token) {
            lastStreamToken = token;
        }
    }

    public static class RemoteDocumentCache {
        public Object indexManager;

        public void c(Object indexManager) {
            this.indexManager = indexManager;
        }
    }

    public static class IndexBackfiller {
        public h_2 a;
        public Object b;
        public boolean c;
    }

    public static class ReferenceDelegate {
        public h_2 d;
        public Object e;
    }

    public interface TargetCache {
        TargetData e(Object target);
    }
}
