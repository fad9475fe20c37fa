// Replaces the ad SDK internal value holder built as new o3.c_2(10) by app/ads/FactoryProvider.java,
// and the shrunk name of Kotlin's null-check intrinsics that the editor's slider listeners call
// (e = checkNotNullParameter, k = throwUninitializedPropertyAccessException).
package o3;

import kotlin.jvm.internal.Intrinsics;

public class c_2 {
    public final int size;

    public c_2(int size) {
        this.size = size;
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
