/*
 * Returns the fragment's "shadow_radius" argument, or 0 when it is absent.
 */
package app.editor


class ShadowRadiusProvider(private val f: ShadowSizeFragment) : Function0<Float> {

    override operator fun invoke(): Float =
        f.requireArguments().getFloat("shadow_radius")
}
