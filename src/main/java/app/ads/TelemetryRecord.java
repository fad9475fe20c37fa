/*
 * Holds two strings, title and summary, and three longs as a zp1 message whose static setters also
 * set a presence bit in bitField. parseFrom gets a fresh instance through v, fills it via the
 * schema for its class, checks the end of input and returns it, turning failures into zzgkx. The
 * static block creates the shared default instance that parsing and builders start from.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzgkx;

import java.io.IOException;
import java.util.Objects;

public final class TelemetryRecord extends zp1<TelemetryRecord, e8_2> implements cr1 {
  private static final TelemetryRecord defaultInstance;

  /**
   * Presence bits: title 1, summary 2, createdAt 4, updatedAt 8, expiresAt 16; setting title and
   * expiresAt gives 1 | 16 = 17.
   */
  private int bitField;
  private String title_ = "";
  private String summary_ = "";
  private long createdAt_;
  private long updatedAt_;
  private long expiresAt_;

  public static TelemetryRecord parseFrom(bp1 data) throws zzgkx {
    TelemetryRecord message = TelemetryRecord.defaultInstance;
    mp1 extensionRegistry = mp1.a();

    try {
      fp1 codedInput = data.D();
      // v(4) falls into case 3 after the minus one, so it returns a new empty TelemetryRecord and
      // the default instance is never filled.
      zp1 type = (zp1) message.v(4, null, null);
      try {
        or1 schema = ir1.c.a(type.getClass());
        // Reads from codedInput.b when present, otherwise from a new gp1 around codedInput.
        schema.e(type, codedInput.b == null ? new gp1(codedInput) : codedInput.b, extensionRegistry);
        schema.a(type);
      } catch (zzgkx e) {
        // When the caught zzgkx has its i flag set, a new zzgkx wrapping it is thrown; otherwise
        // the same one propagates.
        if (e.i) {
          zzgkx newE = new zzgkx(e);
          throw newE;
        }
        throw e;
      } catch (IOException e) {
        // An IOException whose cause is already a zzgkx is unwrapped; any other is wrapped in a
        // new zzgkx.
        if (e.getCause() instanceof zzgkx) {
          throw (zzgkx) e.getCause();
        }
        zzgkx newE = new zzgkx(e);
        throw newE;
      } catch (RuntimeException e) {
        // RuntimeExceptions are unwrapped only when their cause is a zzgkx; otherwise they
        // propagate as they are.
        if (e.getCause() instanceof zzgkx) {
          throw (zzgkx) e.getCause();
        }
        throw e;
      }
      try {
        codedInput.z(0);
      } catch (zzgkx e) {
        throw e;
      }
      zp1.j(type);
      zp1.j(type);
      return (TelemetryRecord) type;
    } catch (zzgkx e) {
      throw e;
    }
  }

  /**
   * Delegates to zp1.u with the default instance and the caller's registry; unlike parseFrom it
   * declares no checked exception.
   */
  public static TelemetryRecord parsePartialFrom(bp1 data, mp1 extensionRegistry) {
    TelemetryRecord defaultInstance = TelemetryRecord.defaultInstance;
    return zp1.u(defaultInstance, data, extensionRegistry);
  }

  public static void setTitle(TelemetryRecord record, String value) {
    // A null value throws before the bit or the field changes, so the record stays as it was.
    Objects.requireNonNull(value);
    record.bitField |= 1;
    record.title_ = value;
  }

  public static void setSummary(TelemetryRecord record, String value) {
    Objects.requireNonNull(value);
    record.bitField |= 2;
    record.summary_ = value;
  }

  public static e8_2 newBuilder() {
    return (e8_2) TelemetryRecord.defaultInstance.r();
  }

  // Answers the runtime by method code: 1 initialization flag, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance, anything else null.
  @Override
  public final Object v(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", "", ""};
        TelemetryRecord defaultInstance = TelemetryRecord.defaultInstance;
        return new kr1(defaultInstance, "", objects);
      case 3:
        return new TelemetryRecord();
      case 4:
        return new e8_2(null);
      case 5:
        return TelemetryRecord.defaultInstance;
      default:
        return null;
    }
  }

  public static TelemetryRecord getDefaultInstance() {
    return TelemetryRecord.defaultInstance;
  }

  public static TelemetryRecord getDefaultValue() {
    return TelemetryRecord.defaultInstance;
  }

  public static void setExpiresAt(TelemetryRecord record, long value) {
    record.bitField |= 16;
    record.expiresAt_ = value;
  }

  public static void setCreatedAt(TelemetryRecord record, long value) {
    record.bitField |= 4;
    record.createdAt_ = value;
  }

  public static void setUpdatedAt(TelemetryRecord record, long value) {
    record.bitField |= 8;
    record.updatedAt_ = value;
  }

  public final String getSummary() {
    String value = this.summary_;
    return value;
  }

  public final String getTitle() {
    String value = this.title_;
    return value;
  }

  public final long getUpdatedAt() {
    long value = this.updatedAt_;
    return value;
  }

  public final long getCreatedAt() {
    long value = this.createdAt_;
    return value;
  }

  public final long getExpiresAt() {
    long value = this.expiresAt_;
    return value;
  }

  static {
    // Runs at class load, before any parse or builder call, and passes the instance to zp1.o
    // together with this class.
    defaultInstance = new TelemetryRecord();

    zp1.o(TelemetryRecord.class, defaultInstance);
  }
}
