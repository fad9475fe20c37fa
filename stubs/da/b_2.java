// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// ByteString and its empty value.
package da;

public class b_2 {
    public static final b_2 j = new b_2(new byte[0]);
    public final byte[] bytes;

    public b_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
