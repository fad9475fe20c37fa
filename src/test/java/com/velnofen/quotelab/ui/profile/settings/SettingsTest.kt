/*
 * Opens Settings from Profile and checks that its subtitle shows the version, then clicks each
 * entry in turn. The privacy row must start a view intent on the policy page, and the language row
 * must navigate to the language sheet, which is then popped. The libraries row must open the
 * open-source list, whose first row starts a view intent on its project page.
 */
package com.velnofen.quotelab.ui.profile.settings

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.profile.ProfileHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 27: Settings shows the app's version and opens the language sheet, the privacy policy and the licences, whose
 * rows open their projects.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsEntriesOpenTheirTargets() {
        val host = ProfileHost()
        host.click(R.id.ivSettings)
        assertEquals(R.id.settingsFragment, host.destination())
        assertEquals("Version: 1.0", host.find<SettingsFragment>().binding.tvSubtitle.text.toString())

        host.click(R.id.layoutPrivacyPolicy)
        val policy = host.nextStarted()
        assertEquals(Intent.ACTION_VIEW to "https://policy-host.example/privacy.html", policy.action to policy.dataString)

        host.click(R.id.rlLanguage)
        assertEquals(R.id.languageSettingsBottomSheet, host.destination())
        // Popping and idling brings Settings back as the current fragment, so the next click finds
        // the libraries row in its views.
        host.activity.navController.popBackStack()
        host.idle()

        host.click(R.id.rlOpenSourceLibraries)
        assertEquals(R.id.openSourceFragment, host.destination())
        val list = host.current().requireView().findViewById<RecyclerView>(R.id.rvOpenSources)!!
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the idle
        // inside click gives the list time to lay out before this lookup.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val project = host.nextStarted()
        assertEquals(Intent.ACTION_VIEW to "https://github.com/googlesamples/android-CardView", project.action to project.dataString)
    }
}
