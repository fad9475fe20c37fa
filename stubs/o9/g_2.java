// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// Datastore: the response headers worth logging.
package o9;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class g_2 {
    public static final Set<String> d = new HashSet<>(Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace"));
}
