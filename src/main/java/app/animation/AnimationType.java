/*
 * Names the ten animation kinds, NONE among them, as enum constants.
 */
package app.animation;

public enum AnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
