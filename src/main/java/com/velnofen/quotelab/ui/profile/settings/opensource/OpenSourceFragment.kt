/*
 * Shows a fixed list of third-party libraries in a recycler view, each entry holding a name, a
 * license note and a project address. The list is wrapped in an adapter that is built lazily on
 * first access. Once the binding is ready, that adapter is attached to the binding's recycler
 * view, so the order written below is the order shown on screen.
 */
package com.velnofen.quotelab.ui.profile.settings.opensource

import ui.opensource.OpenSourceAdapter
import ui.BaseBindingFragment
import com.velnofen.quotelab.R
import app.binding.RecyclerBinding
import app.model.OpenSource

class OpenSourceFragment :
        BaseBindingFragment<RecyclerBinding>(R.layout.fragment_open_source_libraries) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The lazy delegate builds the adapter and its fifteen entries once per fragment instance, on
     * the first read in onBindingReady. If the view is recreated while the fragment instance
     * survives, the same adapter is attached again rather than rebuilt. Each OpenSource gets three
     * strings in the same order: display name, license note and project address. To add a library,
     * append another entry; nothing else has to change.
     */
    private val libraries by lazy {
        OpenSourceAdapter(
            listOf(
                OpenSource(
                    "Android-CardView",
                    "© Apache License, Version 2.0.",
                    "https://github.com/googlesamples/android-CardView"
                ),
                OpenSource(
                    "Android Design Support Library",
                    "© Apache License, Version 2.0.",
                    "https://github.com/codepath/android_guides/wiki/Design-Support-Library"
                ),
                OpenSource(
                    "Anko-commons",
                    "© Apache License, Version 2.0.",
                    "https://github.com/Kotlin/anko"
                ),
                OpenSource(
                    "Android-Image-Slider",
                    "© Apache License, Version 2.0.",
                    "https://github.com/smarteist/Android-Image-Slider"
                ),
                OpenSource(
                    "CircleImageView",
                    "© Apache License, Version 2.0.",
                    "https://github.com/hdodenhof/CircleImageView"
                ),
                OpenSource(
                    "ColorPicker",
                    "© Apache License, Version 2.0.",
                    "https://github.com/jaredrummler/ColorPicker"
                ),
                OpenSource(
                    "eazypermissions",
                    "© Apache License, Version 2.0.",
                    "https://github.com/sagar-viradiya/eazypermissions"
                ),
                OpenSource(
                    "Glide",
                    "© BSD, part MIT and Apache 2.0.",
                    "https://github.com/bumptech/glide"
                ),
                OpenSource(
                    "Hilt",
                    "© Apache License, Version 2.0.",
                    "https://github.com/google/dagger/tree/master/java/dagger/hilt"
                ),
                OpenSource(
                    "Live event",
                    "© Apache License, Version 2.0.",
                    "https://github.com/hadilq/LiveEvent"
                ),
                OpenSource(
                    "Locale-helper-android",
                    "© Apache License, Version 2.0.",
                    "https://github.com/zeugma-solutions/locale-helper-android"
                ),
                OpenSource(
                    "Lottie-android",
                    "© Apache License, Version 2.0.",
                    "https://github.com/airbnb/lottie-android"
                ),
                OpenSource(
                    "TapTargetView",
                    "© Apache License, Version 2.0.",
                    "https://github.com/KeepSafe/TapTargetView"
                ),
                OpenSource(
                    "Timber",
                    "© Apache License, Version 2.0.",
                    "https://github.com/JakeWharton/timber"
                ),
                OpenSource(
                    "SwitchButton",
                    "© Apache License, Version 2.0.",
                    "https://github.com/zcweng/SwitchButton"
                )
            )
        )
    }

    /**
     * The binding is only usable once the layout has been inflated, so the adapter is attached
     * here and not in the constructor or the field initializer. This assignment also forces the
     * lazy adapter to be built, so the list is not created until it is first shown.
     */
    override fun onBindingReady() {
        binding.recyclerView.adapter = libraries
    }
}
