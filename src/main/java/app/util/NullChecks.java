package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks of the editor's listeners, under the name they use; Kotlin's Intrinsics does the
 * work.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
