/*
 * Returns one object chosen by the kind given at construction: kinds 0 to 4 each build or return a
 * fixed value, and any other kind returns the static j40.b after a null check.
 */
package app.ads;

import java.util.Objects;

public final class FactoryProvider implements qt1 {
  public final int kind;

  public FactoryProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0:
        return new o3.c_2(10);
      case 1:
        return new p3.f_2(6);
      case 2:
        return com.google.android.gms.internal.ads.m_2.AD_LOADER;
      case 3:
        return new bq0(19, 20, 1008);
      case 4:
        return new o61();
      default:
        {
          oh1 instance = j40.b;
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return instance;
        }
    }
  }
}
