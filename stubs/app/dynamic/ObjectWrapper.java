// Replaces the Play services IObjectWrapper, returned by app/ads/SignalProvider.java.
package app.dynamic;

public class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
