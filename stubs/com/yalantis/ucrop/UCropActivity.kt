// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop is not served): the crop step. It shows the picture
// cropped at the chosen ratio and the offered ratios by title; "OK" writes that centre crop (the whole picture
// for 0:0) as a PNG to the destination uri and returns it with the chosen ratio's place among the offered ones;
// "Cancel" or back returns nothing.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.math.roundToInt

class UCropActivity : Activity() {
    private lateinit var picture: Bitmap
    private lateinit var preview: ImageView
    private var xs = FloatArray(0)
    private var ys = FloatArray(0)
    private var chosen = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        picture = runCatching { contentResolver.openInputStream(source)!!.use(BitmapFactory::decodeStream) }.getOrNull()
            ?: return finish()
        val titles = intent.getStringArrayExtra(UCrop.EXTRA_RATIO_TITLES) ?: emptyArray()
        xs = intent.getFloatArrayExtra(UCrop.EXTRA_RATIO_X) ?: xs
        ys = intent.getFloatArrayExtra(UCrop.EXTRA_RATIO_Y) ?: ys
        val selected = intent.getIntExtra(UCrop.EXTRA_SELECTED_RATIO, 0)

        preview = ImageView(this)
        val ratios = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        titles.forEachIndexed { i, title ->
            ratios.addView(RadioButton(this).apply {
                text = title
                id = i + 1
                setOnCheckedChangeListener { _, checked -> if (checked) choose(i) }
            })
        }
        if (selected in titles.indices) ratios.check(selected + 1) else choose(-1)
        val buttons = LinearLayout(this).apply {
            addView(Button(this@UCropActivity).apply { setText(android.R.string.cancel); setOnClickListener { finish() } })
            addView(Button(this@UCropActivity).apply { setText(android.R.string.ok); setOnClickListener { done() } })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(HorizontalScrollView(this@UCropActivity).apply { addView(ratios) })
            addView(buttons)
        })
    }

    private fun choose(index: Int) {
        chosen = index
        preview.setImageBitmap(crop())
    }

    /** The largest centred part of the picture at the chosen ratio; the whole picture when it has none. */
    private fun crop(): Bitmap {
        val ratioX = xs.getOrElse(chosen) { 0f }
        val ratioY = ys.getOrElse(chosen) { 0f }
        if (ratioX <= 0f || ratioY <= 0f) return picture
        val width = minOf(picture.width.toFloat(), picture.height * ratioX / ratioY).roundToInt()
        val height = minOf(picture.height.toFloat(), picture.width * ratioY / ratioX).roundToInt()
        return Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
    }

    private fun done() {
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        contentResolver.openOutputStream(output)!!.use { crop().compress(Bitmap.CompressFormat.PNG, 100, it) }
        setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output).putExtra(UCrop.EXTRA_OUTPUT_RATIO, chosen))
        finish()
    }
}
