/*
 * Collects timing events and request parameters under one lock, then renders the events into a
 * report. addTimings records labelled events that point at a start event. buildTimingString turns
 * each into label.delta, optionally grouping labels by start time, and clears the list so each
 * event is reported once. addParam merges values into a parameter map seeded with the action and
 * ad format.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.internal.AdServices;

@Deprecated
public final class AdTimingLogger {
    public final List<TimingEvent> items = new LinkedList<TimingEvent>();
    public final Map<String, String> params = new LinkedHashMap<String, String>();

    public final Object lock = new Object();

    public AdTimingLogger(boolean enabled, String adFormat) {
        this.params.put("action", "make_wv");
        this.params.put("ad_format", adFormat);
    }

    /**
     * Returns an unlabelled event stamped with the current wall-clock time and no previous event.
     * The report skips such events itself, but measures events that point to them from this
     * timestamp.
     */
    public static final TimingEvent now() {
        long timestampMs = AdServices.instance.clock.currentTimeMillis();
        return new TimingEvent(timestampMs, null, null);
    }

    public final TimingReport buildTimingString() {
        FlagDefinition<Boolean> optionsPn = Flags.threadTimingEnabled;
        boolean includeThreadTimingParam = FlagRegistry.instance.values.get(optionsPn).booleanValue();
        StringBuilder sb = new StringBuilder();
        String tsb = null;
        HashMap<Long, StringBuilder> map = null;
        if (includeThreadTimingParam) {
            map = new HashMap();
        }
        synchronized (this.lock) {
            for (TimingEvent event : this.items) {
                long time = event.timestamp;
                String string = event.label;
                TimingEvent prev = event.previous;
                // Events with no start event or a non-positive time are left out. A start at 1000
                // and "load" at 1250 give "load.250,".
                if (prev != null && time > 0) {
                    long tl = time - prev.timestamp;
                    sb.append(string).append('.').append(tl).append(',');
                    if (includeThreadTimingParam) {
                        // Labels that share a start event are joined with '+'.
                        StringBuilder tss = (StringBuilder)map.get(prev.timestamp);
                        if (tss == null) {
                            map.put(prev.timestamp, new StringBuilder(string));
                        } else {
                            tss.append('+').append(string);
                        }
                    }
                }
            }
            this.items.clear();
            if (!TextUtils.isEmpty(null)) {
                sb.append((String) null);
            } else if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            StringBuilder threadInfoSb = new StringBuilder();
            if (includeThreadTimingParam) {
                // HashMap order is not fixed, so groups can appear in any order. Each start time
                // is moved to the elapsed-realtime base: start 1000, wall clock 1500 and elapsed
                // 9000 give 8500.
                for (Map.Entry<Long, StringBuilder> entry : map.entrySet()) {
                    threadInfoSb.append((CharSequence)entry.getValue())
                        .append('.');
                    long elapsed = AdServices.instance.clock.elapsedRealtime();
                    threadInfoSb.append(entry.getKey() - AdServices.instance.clock.currentTimeMillis() + elapsed)
                        .append(',');
                }
                if (threadInfoSb.length() > 0) {
                    threadInfoSb.setLength(threadInfoSb.length() - 1);
                }
                tsb = threadInfoSb.toString();
            }
            return new TimingReport(sb.toString(), tsb, 0);
        }
    }

    /**
     * An empty or null value, or a missing merge config, leaves the map unchanged. Otherwise the
     * per-name merger, or DEFAULT, combines the stored value (possibly null) with the new one.
     */
    public final void addParam(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ParamMergeConfig currentRsb = AdServices.instance.appState.getParamMergeConfig();
        if (currentRsb == null) {
            return;
        }
        synchronized (this.lock) {
            ParamMerger resolver = currentRsb.mergers.get(name);
            if (resolver == null) {
                resolver = ParamMerger.DEFAULT;
            }
            this.params.put(name, resolver.merge((String)this.params.get(name), value));
        }
    }

    public final boolean addTimings(TimingEvent e, long time, String... locations) {
        synchronized (this.lock) {
            // Records one event per location, all sharing the same start event.
            for (int i = 0; i < locations.length; i++) {
                this.items.add(new TimingEvent(time, locations[i], e));
            }
        }
        return true;
    }
}
