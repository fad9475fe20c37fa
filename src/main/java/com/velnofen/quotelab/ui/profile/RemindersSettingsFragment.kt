/*
 * Shows the morning and evening reminder settings. onCreate caches both stored times, and the
 * binding shows them with their on/off states. Tapping a container opens a MaterialTimePicker
 * preset to the cached time, whose positive button is handled by ClickHandler or
 * EveningTimeSelected. A SharedPreferences listener is registered in onBindingReady and
 * unregistered in onDestroyView, and the two switches share CheckedChangeListener, told apart by
 * an index.
 */
package com.velnofen.quotelab.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ads.toCalendar
import com.google.android.material.timepicker.MaterialTimePicker
import com.velnofen.quotelab.R
import app.binding.SettingsBinding2
import eveningreminder.EveningTimeSelected
import app.ads.showDialog
import app.fonts.ClickHandler
import app.notification.NotificationState
import ui.HiltBaseBindingFragment
import screens.CheckedChangeListener
import screens.SettingsPrefListener
import app.category.AppPreferences
import java.util.Calendar
import java.util.Locale

class RemindersSettingsFragment :
    HiltBaseBindingFragment<SettingsBinding2>(R.layout.fragment_reminders_settings) {

    lateinit var prefsStorage: AppPreferences
    lateinit var sharedPreferences: SharedPreferences
    lateinit var morningTime: String
    lateinit var eveningTime: String

    /**
     * The binding initializer and both pickers read morningTime and eveningTime, and reading
     * either lateinit before this assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        morningTime = prefsStorage.getMorningNotificationTime()
        eveningTime = prefsStorage.getEveningNotificationTime()
    }

    /**
     * A single instance is kept so that the same object is registered and later unregistered,
     * since SharedPreferences removes listeners by reference.
     */
    private val preferenceChangeListener = SettingsPrefListener(this)

    /**
     * Undoes the registration made in onBindingReady.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.morningNotificationContainer -> {
                // Converts the cached string twice, once for the hour and once for the minute; a
                // time whose calendar reads 07:30 opens the picker at hour 7, minute 30.
                val timePicker = MaterialTimePicker.Builder()
                    .setHour(morningTime.toCalendar().get(Calendar.HOUR_OF_DAY))
                    .setMinute(morningTime.toCalendar().get(Calendar.MINUTE))
                    .build()
                timePicker.addOnPositiveButtonClickListener(ClickHandler(timePicker, this))
                showDialog(timePicker, null)
            }

            R.id.eveningNotificationContainer -> {
                val timePicker = MaterialTimePicker.Builder()
                    .setHour(eveningTime.toCalendar().get(Calendar.HOUR_OF_DAY))
                    .setMinute(eveningTime.toCalendar().get(Calendar.MINUTE))
                    .build()
                timePicker.addOnPositiveButtonClickListener(EveningTimeSelected(timePicker, this))
                showDialog(timePicker, null)
            }
        }
    }

    override fun createBindingInitializer(): (SettingsBinding2) -> Unit {
        return { dataBinding ->
            dataBinding.setClickHandler(this@RemindersSettingsFragment)

            // True when the current locale is laid out left to right
            dataBinding.setChecked(
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR
            )

            dataBinding.setSwitchModel(
                NotificationState(
                    prefsStorage.isMorningNotificationOn(),
                    morningTime,
                    prefsStorage.isEveningNotificationOn(),
                    eveningTime
                )
            )
        }
    }

    override fun onBindingReady() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

        // The index tells the shared listener which switch it is attached to
        binding.switchSecond.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        // switchFirst gets index 1 and switchSecond gets index 0, so the numbering runs opposite
        // to the names.
        binding.switchFirst.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                1
            )
        )
    }
}
