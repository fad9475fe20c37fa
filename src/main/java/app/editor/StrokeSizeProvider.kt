/*
 * Returns the "stroke_size" argument; StrokeSizeSheet uses this as a lazy initializer.
 */
package app.editor


class StrokeSizeProvider(private val f: StrokeSizeSheet) : Function0<Float> {

    override fun invoke(): Float = f.requireArguments()
        .getFloat("stroke_size")
}
