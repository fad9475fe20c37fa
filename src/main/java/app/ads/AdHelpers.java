/*
 * Static helpers with no state: argument checks and null-safe equality, list filtering, indicator
 * dot offsets, coroutine error routing, small text, package, analytics, colour and aspect-ratio
 * utilities, Bundle value access, and a Vorbis comment-header reader. The indicator getters share
 * computeHorizontalOffset, findRatioByAspect relies on roundToDecimals, and readVorbisComment
 * calls checkVorbisHeader first when asked to check the common header.
 */
package app.ads;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbj;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.animation.AnimationType;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.exceptions.UncaughtHandlers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.indicator.IndicatorConfig;
import app.indicator.IndicatorOrientation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;
import com.velnofen.quotelab.models.AspectRatio2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class AdHelpers {
    public static void checkState(boolean expression, String messageTemplate, Object... messageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(messageTemplate, messageArgs));
        }
    }

    /**
     * Both null counts as equal; a null first argument with a non-null second gives false without
     * calling equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * When inList is true, returns a new list of the elements that included accepts, in their
     * original order; when false, returns the given list itself and never calls included.
     */
    public static final <T> List<T> filterList(List<? extends T> list, boolean inList, Function1<? super T, Boolean> included) {
        List<? extends T> result;
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (inList) {
            ArrayList<T> destination = new ArrayList<>();
            for (T element : list) {
                if (included.invoke(element).booleanValue()) {
                    destination.add(element);
                }
            }
            result = destination;
        } else {
            result = list;
        }
        return (List<T>) result;
    }

    /**
     * Null options give 0; a horizontal indicator gets its x from getHorizontalPosition, and any
     * other orientation gets its y from getVerticalPosition.
     */
    public static int getItemPosition(IndicatorConfig indicatorOptions, int selectedPosition) {
        if (indicatorOptions == null) {
            return 0;
        }
        if (indicatorOptions.getOrientation() == IndicatorOrientation.HORIZONTAL) {
            return getHorizontalPosition(indicatorOptions, selectedPosition);
        }
        return getVerticalPosition(indicatorOptions, selectedPosition);
    }

    /**
     * Returns the centre of the selected dot, radius + stroke/2 + i * (2*radius + padding +
     * 2*(stroke/2)). With radius 10, stroke 4 and padding 6, dot 0 is at 12 and dot 1 is at 42. A
     * position outside 0..count-1 returns count full steps (60 for two dots), plus 2*radius for
     * DROP animation.
     */
    public static int computeHorizontalOffset(IndicatorConfig indicatorOptions, int selectedPosition) {
        int count = indicatorOptions.count;
        int radius = indicatorOptions.radius;
        int stroke = indicatorOptions.stroke;
        int padding = indicatorOptions.padding;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            int offset2 = radius + (stroke / 2) + offset;
            if (selectedPosition == i) {
                return offset2;
            }
            offset = radius + padding + stroke / 2 + offset2;
        }
        if (indicatorOptions.getAnimationType() == AnimationType.DROP) {
            return offset + (radius * 2);
        }
        return offset;
    }

    /**
     * Along a horizontal indicator x is the selected dot's centre; across a vertical one it is
     * radius, or 3 * radius for DROP animation. paddingLeft is then added.
     */
    public static int getHorizontalPosition(IndicatorConfig indicatorOptions, int selectedPosition) {
        if (indicatorOptions == null) {
            return 0;
        }
        return (indicatorOptions.getOrientation() == IndicatorOrientation.HORIZONTAL ? computeHorizontalOffset(indicatorOptions, selectedPosition) : (indicatorOptions.getAnimationType() == AnimationType.DROP ? indicatorOptions.radius * 3 : indicatorOptions.radius)) + indicatorOptions.paddingLeft;
    }

    /**
     * Mirror of getHorizontalPosition for y, using paddingTop: a horizontal indicator with radius
     * 10, DROP animation and paddingTop 5 gives 35.
     */
    public static int getVerticalPosition(IndicatorConfig indicatorOptions, int selectedPosition) {
        if (indicatorOptions == null) {
            return 0;
        }
        return (indicatorOptions.getOrientation() == IndicatorOrientation.HORIZONTAL ? (indicatorOptions.getAnimationType() == AnimationType.DROP ? indicatorOptions.radius * 3 : indicatorOptions.radius) : computeHorizontalOffset(indicatorOptions, selectedPosition)) + indicatorOptions.paddingTop;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable e) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, e);
                return;
            }
        } catch (Throwable newException) {
            // If the handler throws something other than e, that failure is wrapped with e
            // attached as suppressed, so both reach UncaughtHandlers; a rethrown e is reported as
            // is.
            if (e != newException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", newException);
                ExceptionsKt.addSuppressed(runtimeException, e);
                newException = runtimeException;
            }
            UncaughtHandlers.handle(context, newException);
            return;
        }
        UncaughtHandlers.handle(context, e);
    }

    /**
     * Null and whitespace-only text give false, since isBlank treats them as blank.
     */
    public static final boolean isNotNullOrEmpty(CharSequence text) {
        return !((text == null ? true : StringsKt.isBlank(text)));
    }

    /**
     * A package that isn't installed makes getApplicationInfo throw NameNotFoundException, which
     * leaves the result false.
     */
    public static final boolean isPackageEnabled(PackageManager packageManager, String packageName) {
        boolean enabled = false;
        try {
            enabled = packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: reported as disabled.
        }
        return enabled;
    }

    /**
     * Only Exception is caught and logged; Errors still propagate, and the caller is not told that
     * the block failed.
     */
    public static final void runSafely(Function0<Unit> block) {
        try {
            block.invoke();
        } catch (Exception exception) {
            Timber.e(exception, "Exception: " + exception.getMessage(), new Object[0]);
        }
    }

    /**
     * Scales by 10^decimals, rounds with Math.rint, then scales back: 1.7777778 with 2 decimals
     * gives 178, then 1.78. Exact halves go to the even neighbour, so 0.125 gives 0.12, and
     * decimals of 0 or less round to a whole number.
     */
    public static final float roundToDecimals(float value, int decimals) {
        double multiplier = ((double) 1);
        for (int i = 0; i < decimals; i++) {
            multiplier *= ((double) 10);
        }
        return (float) (Math.rint(((double) value) * multiplier) / multiplier);
    }

    public static final void logClickEvent(FirebaseAnalytics analytics, String key) {
        Intrinsics.checkNotNullParameter(analytics, "<this>");
        Bundle params = new Bundle();
        params.putString("key", key);
        analytics.logEvent("clicks", params);
    }

    /**
     * Masking the widened colour to 32 bits prints negative ARGB ints unsigned as eight hex
     * digits: -1 gives "#FFFFFFFF".
     */
    public static final String toHexColorString(int color) {
        String string = String.format("#%08X", Arrays.copyOf(new Object[]{Long.valueOf(((long) color) & 0xffffffffL)}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        return string;
    }

    /**
     * Returns the first non-original ratio, in enum order, whose width/height rounds to the same
     * two decimals as aspect. For example, a "4:3" string gives 1.33 and matches 1.3333. If
     * nothing matches, returns RATIO_ORIGINAL. Each ratio string must be two numbers around a
     * colon, or parsing throws.
     */
    public static final AspectRatio2 findRatioByAspect(float aspect) {
        Object found;
        boolean isOriginal;
        AspectRatio2[] ratios = AspectRatio2.values();
        ArrayList<AspectRatio2> candidates = new ArrayList<>();
        for (AspectRatio2 ratio : ratios) {
            if (ratio == AspectRatio2.RATIO_ORIGINAL) {
                isOriginal = true;
            } else {
                isOriginal = false;
            }
            if (!isOriginal) {
                candidates.add(ratio);
            }
        }
        Iterator<AspectRatio2> iterator = candidates.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object candidate = iterator.next();
            AspectRatio2 ratio = (AspectRatio2) candidate;
            // Ratios are stored as "width:height".
            List strings = StringsKt.split(ratio.getRatio(), new String[]{":"}, false, 0);
            if (roundToDecimals(aspect, 2) == roundToDecimals(Float.parseFloat((String) strings.get(0)) / Float.parseFloat((String) strings.get(1)), 2)) {
                found = candidate;
                break;
            }
        }
        AspectRatio2 match = (AspectRatio2) found;
        if (match == null) {
            return AspectRatio2.RATIO_ORIGINAL;
        }
        return match;
    }

    /**
     * Copies into a new mutable ArrayList, unlike the fixed-size view that Arrays.asList returns.
     */
    public static final <T> List<T> toArrayList(T[] items) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(items));
        return arrayList;
    }

    /**
     * Always uses the key "value": Double and Long keep their type, anything else (Integer
     * included) is stored as its toString text, and null throws NullPointerException.
     */
    public static void putBundleValue(Bundle bundle, Object fieldValue) {
        if (fieldValue instanceof Double) {
            bundle.putDouble("value", ((Double) fieldValue).doubleValue());
        } else if (fieldValue instanceof Long) {
            bundle.putLong("value", ((Long) fieldValue).longValue());
        } else {
            bundle.putString("value", fieldValue.toString());
        }
    }

    /**
     * A missing or null value yields defaultValue; a value of clazz or a subclass is cast and
     * returned; any other type throws. So a stored Integer is rejected for Long.class rather than
     * widened.
     */
    public static <T> T getBundleValue(Bundle bundle, String key, Class<T> clazz, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (clazz.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, clazz.getCanonicalName(), value.getClass().getCanonicalName()}));
    }

    /**
     * Reads, in order: the optional common header (type 3), the vendor string, the comment count,
     * each length-prefixed comment, then an optional framing byte. Strings are UTF-8 and lengths
     * are unsigned 32-bit little-endian. Each length is compared with bytesLeft before use, so a
     * bad one throws zzbj instead of reading past the data.
     */
    public static VorbisCommentHeader readVorbisComment(ParsableBytes headerBits, boolean isFirstCommentHeader, boolean readFramingBit) throws zzbj {
        if (isFirstCommentHeader) {
            checkVorbisHeader(3, headerBits, false);
        }
        long vendorLength = headerBits.readLittleEndianUnsignedInt();
        if (vendorLength > headerBits.bytesLeft()) {
            throw zzbj.a("vendor length exceeds header size", null);
        }
        String vendor = headerBits.readString((int) vendorLength, StandardCharsets.UTF_8);
        long commentsLength = headerBits.readLittleEndianUnsignedInt();
        // Every comment is preceded by a 4-byte length field.
        if (commentsLength > headerBits.bytesLeft() / 4) {
            throw zzbj.a("comment count exceeds header size", null);
        }
        // The bound above (at most 5 comments with 20 bytes left, for example) keeps this int cast
        // from overflowing.
        String[] comments = new String[(int) commentsLength];
        for (int i = 0; i < commentsLength; i++) {
            long commentLength = headerBits.readLittleEndianUnsignedInt();
            if (commentLength > headerBits.bytesLeft()) {
                throw zzbj.a("comment length exceeds header size", null);
            }
            comments[i] = headerBits.readString((int) commentLength, StandardCharsets.UTF_8);
        }
        // Without readFramingBit no byte is read; with it, the next byte's lowest bit must be set.
        if (!readFramingBit || (headerBits.readUnsignedByte() & 1) != 0) {
            return new VorbisCommentHeader(vendor, comments);
        }
        throw zzbj.a("framing bit expected to be set", null);
    }

    /**
     * Needs 7 bytes: the type byte and the six characters 'vorbis' named in the error message.
     * With quiet set, failures return false instead of throwing. Bytes are consumed as they are
     * checked and the comparison stops at the first mismatch, so the read position after a failure
     * varies.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableBytes headerBits, boolean quiet) throws zzbj {
        if (headerBits.bytesLeft() < 7) {
            if (!quiet) {
                int i = headerBits.bytesLeft();
                throw zzbj.a(new StringBuilder(29).append("too short header: ").append(i).toString(), null);
            }
            return false;
        } else if (headerBits.readUnsignedByte() != headerType) {
            if (!quiet) {
                String valueOf = String.valueOf(Integer.toHexString(headerType));
                throw zzbj.a(valueOf.length() != 0 ? "expected header type ".concat(valueOf) : new String("expected header type "), null);
            }
            return false;
        } else if (headerBits.readUnsignedByte() == 118 && headerBits.readUnsignedByte() == 111 && headerBits.readUnsignedByte() == 114 && headerBits.readUnsignedByte() == 98 && headerBits.readUnsignedByte() == 105 && headerBits.readUnsignedByte() == 115) {
            return true;
        } else {
            if (!quiet) {
                throw zzbj.a("expected characters 'vorbis'", null);
            }
            return false;
        }
    }

    /**
     * Counts shifts until the value reaches zero, giving the position of the highest set bit: 5
     * (binary 101) gives 3 and 8 gives 4. Zero and negative values give 0.
     */
    public static int bitLength(int value) {
        int len = 0;
        while (value > 0) {
            len++;
            value >>>= 1;
        }
        return len;
    }
}
