/*
 * Declares one callback, onReady, taking nothing and returning nothing.
 */
package app.ads;

public interface ReadyCallback {

    void onReady();
}
