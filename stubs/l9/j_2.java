// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// DocumentKey and its empty key set.
package l9;

public class j_2 implements Comparable<j_2> {
    public static final z8.e_2<j_2> j = z8.e_2.empty();
    public final String path;

    public j_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(j_2 other) {
        return path.compareTo(other.path);
    }
}
