/*
 * Holds a shared list of opaque colour values and a default spacing in pixels. The Long literals
 * are narrowed with toInt, so the full-alpha top byte becomes the sign bit, for example 0xFFFFFFFF
 * becomes -1, which is the signed ARGB form that Android colour APIs take.
 */
package app.backgrounds

import app.ads.dpToPx

class ColorPalette {
    companion object {
        val PALETTE = arrayOf(
            0xFFFFFFFF,
            0xFFD9D9D9,
            0xFFA6A6A6,
            0xFF737373,
            0xFF545454,
            0xFF575B4C,
            0xFF000000,
            0xFF591ED9,
            0xFF8C52FF,
            0xFF7E57C2,
            0xFFCB6BE6,
            0xFFFDE3E4,
            0xFFFF65C3,
            0xFFF24484,
            0xFFA52C71,
            0xFFBF544B,
            0xFFFF5757,
            0xFFFF0000,
            0xFF004AAD,
            0xFF434BD9,
            0xFF5271FF,
            0xFF38B6FF,
            0xFF5CE1E6,
            0xFF00C2CA,
            0xFF03989E,
            0xFF26A68E,
            0xFF243640,
            0xFFB6670A,
            0xFFF26241,
            0xFFFD904C,
            0xFFEFB32F,
            0xFFFFDE59,
            0xFFC9E167,
            0xFF7ED956,
            0xFF008036,
        ).map { it.toInt() }.toTypedArray()

        /**
         * This is a mutable var, so any caller can change the spacing for all users.
         */
        var defaultSpacing = dpToPx(4)
    }
}
