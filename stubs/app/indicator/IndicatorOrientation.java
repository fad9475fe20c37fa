// Replaces the page indicator library's orientation, read by AdHelpers' indicator position helpers.
package app.indicator;

public enum IndicatorOrientation {
    HORIZONTAL, VERTICAL
}
