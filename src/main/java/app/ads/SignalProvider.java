/*
 * Binder interface whose one call returns ad info in an ObjectWrapper.
 */
package app.ads;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface SignalProvider extends IInterface {
    ObjectWrapper getAdInfo();
}
