/*
 * A static logging front end in which installed Tree objects do the output and the shared forest
 * instance forwards each debug or error call to every tree in the trees array. Each tree's
 * prepareLog builds the final message: it formats the arguments, adds any stack trace, takes the
 * thread's one-shot tag and passes the result to that tree's abstract log. Calling tag() first
 * sets the tag on each installed tree for the current thread, so the next forest call on that
 * thread carries it.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logger2 {
    public static final List<Tree> loggers = new ArrayList();
    /**
     * Volatile array read once at the start of each forwarding loop, so a loop works on the array
     * it saw; while it is empty, forest calls do nothing.
     */
    public static volatile Tree[] trees = new Tree[0];
    public static final Tree forest;

    public static abstract class Tree {
        /**
         * Per-thread tag set by tag() and consumed by the next prepareLog on this tree from the
         * same thread.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal();

        public abstract void log(int i, String str, String str2, Throwable th);

        public void debug(String str, Object... objArr) {
            prepareLog(3, null, str, objArr);
        }

        public void error(String str, Object... objArr) {
            prepareLog(6, null, str, objArr);
        }

        public void errorWithThrowable(Throwable th, String str, Object... objArr) {
            prepareLog(6, th, str, objArr);
        }

        /**
         * Level 3 comes from debug and 6 from both error methods, and the level reaches log
         * unchanged.
         */
        public final void prepareLog(int i, Throwable th, String str, Object... objArr) {
            // The tag is removed before the early return below, so it is used up even when the
            // call logs nothing.
            String str2 = (String) this.explicitTag.get();
            if (str2 != null) {
                this.explicitTag.remove();
            }
            // An empty message is treated the same as a missing one.
            if (str != null && str.length() == 0) {
                str = null;
            }
            if (str == null) {
                if (th == null) {
                    return;
                }
                str = stackTraceToString(th);
            } else {
                // Formatting runs only when arguments are given, so "x=%d" with [5] becomes "x=5",
                // while a message with no arguments keeps any '%' as written.
                if (objArr != null && objArr.length > 0) {
                    str = String.format(str, objArr);
                }
                // The stack trace follows the message after a newline, and the throwable is still
                // passed to log on its own.
                if (th != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(str);
                    stringBuilder.append("\n");
                    stringBuilder.append(stackTraceToString(th));
                    str = stringBuilder.toString();
                }
            }
            log(i, str2, str, th);
        }

        public final String stackTraceToString(Throwable th) {
            // Output is buffered in memory and flushed before being read, so the returned string
            // holds the whole trace.
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            return stringWriter.toString();
        }
    }

    static {
        // Dispatches every call to all planted trees
        Tree anonymousClass1 = new Tree() {
            // forest overrides every public entry point below to forward, so this is reached only
            // if prepareLog is called on forest directly.
            public void log(int i, String str, String str2, Throwable th) {
                throw new AssertionError("Missing override for log method.");
            }

            public void debug(String str, Object... objArr) {
                for (Tree tree : Logger2.trees) {
                    // Arguments are passed on unformatted, and each tree does its own formatting
                    // and uses its own tag.
                    tree.debug(str, objArr);
                }
            }

            public void error(String str, Object... objArr) {
                for (Tree tree : Logger2.trees) {
                    tree.error(str, objArr);
                }
            }

            public void errorWithThrowable(Throwable th, String str, Object... objArr) {
                for (Tree tree : Logger2.trees) {
                    tree.errorWithThrowable(th, str, objArr);
                }
            }
        };
        forest = anonymousClass1;
    }

    /**
     * Trees installed after this call do not get the tag, and a tree keeps it until its next
     * prepareLog on this thread, e.g. tag("Net").debug("up") logs "up" with tag "Net".
     */
    public static Tree tag(String str) {
        for (Tree tree : trees) {
            tree.explicitTag.set(str);
        }
        return forest;
    }
}
