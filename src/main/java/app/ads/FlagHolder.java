/*
 * Holds one mutable public boolean, false until set, with no behavior.
 */
package app.ads;

public final class FlagHolder {

    public boolean enabled;
}
