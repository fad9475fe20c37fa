// Replaces Firestore's util.Assert, named by mutation/* and (as y5.ol1) by app/tasks/DispatchTask.kt.
package ads;

public final class Assert {
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) throw fail(format, args);
    }
}
