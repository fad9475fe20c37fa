// Replaces the ad SDK internal set of initialisation listeners that app/ads/AdapterStatusManager.java dispatches to.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class AdListenerHub {
    public final List<InitListener> listeners = new ArrayList<>();

    public interface Call {
        void on(InitListener listener);
    }

    public void dispatch(Call call) {
        for (InitListener listener : listeners) call.on(listener);
    }
}
