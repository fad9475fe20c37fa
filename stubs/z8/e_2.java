// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// an immutable sorted set; g adds an element to a copy.
package z8;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

public class e_2<T> {
    public final SortedSet<T> items;

    private e_2(SortedSet<T> items) {
        this.items = Collections.unmodifiableSortedSet(items);
    }

    public static <T> e_2<T> empty() {
        return new e_2<>(new TreeSet<>());
    }

    public e_2<T> g(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.add(item);
        return new e_2<>(copy);
    }
}
