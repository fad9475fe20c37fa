/*
 * Kotlin extension helpers for fragments, activities, contexts, views, edit texts and strings:
 * toasts and dialogs, Navigation calls, keyboard and window chrome, night mode, theme colours,
 * clipboard, links and sharing, dp sizing, bitmap capture and time parsing. Most helpers stand
 * alone and keep no state of their own. The state they touch lives elsewhere: the default
 * SharedPreferences that applyTheme reads, the process-wide night mode it sets through
 * AppCompatDelegate, and the back stack entry whose SavedStateHandle returnResult writes into.
 * JvmMultifileClass merges these functions with HostExtensions.kt into one Java facade, so both
 * files must keep the same JvmName.
 */
@file:JvmName("FragmentExtensions")
@file:JvmMultifileClass

package app.ads

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The app's shared UI helpers, in one place. Java reaches them as FragmentExtensions.

@JvmOverloads
fun Fragment.showToast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Uses requireContext, so calling it while the fragment is detached throws instead of showing
    // nothing.
    Toast.makeText(requireContext(), messageRes, duration).show()
}

/** Shows a dialog or bottom sheet through this fragment's parent fragment manager. */
@JvmOverloads
fun Fragment.showDialog(dialog: DialogFragment, tag: String? = null) {
    // The parent fragment manager owns the dialog, so it outlives this fragment's child manager
    // and shows over the same container.
    dialog.show(parentFragmentManager, tag)
}

/**
 * Shows on the activity's own manager with no tag, so it cannot be looked up by tag later.
 */
fun DialogFragment.showDialog(activity: FragmentActivity) {
    show(activity.supportFragmentManager, null)
}

/**
 * Dismisses even after the host saved its state, where a plain dismiss would throw; the dismissal
 * may be lost if state is restored.
 */
fun DialogFragment.dismissDialog() = dismissAllowingStateLoss()

val Fragment.navController: NavController get() = NavHostFragment.findNavController(this)

fun Fragment.navigate(directions: NavDirections) = NavHostFragment.findNavController(this).navigate(directions)

/**
 * Navigates to a destination or action id, with optional arguments and options left null by
 * default.
 */
fun Fragment.navigate(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    NavHostFragment.findNavController(this).navigate(resId, args, navOptions)

fun Fragment.navigateUp() = NavHostFragment.findNavController(this).navigateUp()

fun Fragment.popBackStack() = NavHostFragment.findNavController(this).popBackStack()

/** Hands a value back to the previous screen, which reads it with setResultListener. */
fun <T> Fragment.returnResult(key: String, value: T) {
    // With no previous entry, such as on the start destination, the safe calls drop the value
    // silently and nothing is delivered.
    NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun Fragment.hideInputMethod() {
    // Before onCreateView or after the view is destroyed there is no window token, so it returns
    // without touching the keyboard.
    val view = view ?: return
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
}

/** Full-screen look: the content draws behind the hidden status and navigation bars. */
fun Fragment.applyWindowSettings() {
    val window = requireActivity().window
    // API 30 and later hide the bars through the insets controller; older versions use the
    // deprecated system UI flags below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        // insetsController can be null before the window has a decor view, in which case the bars
        // stay visible.
        window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Lets the window extend past the screen decorations on the pre-30 path.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

/** Applies the night mode stored under "app_theme" (see SettingsFragment). */
fun Activity.applyTheme() {
    // A missing key reads as "theme_default". Any value other than "theme_dark" or "theme_light"
    // then follows the system on API 29 and later, or battery saver below it.
    AppCompatDelegate.setDefaultNightMode(
        when (defaultSharedPreferences.getString("app_theme", "theme_default")) {
            "theme_dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "theme_light" -> AppCompatDelegate.MODE_NIGHT_NO
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
    )
}

/** Colours the status bar with a colour attribute of the theme. */
fun Activity.setThemeAttrColor(@AttrRes attr: Int) {
    window.statusBarColor = resolveThemeColor(attr)
}

@ColorInt
fun Context.resolveThemeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means the attribute points at a colour resource, which is resolved for
    // the current configuration; otherwise data already holds the literal ARGB colour.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip's label is the copied text itself.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** Opens the url in a browser; inApp keeps it to this app's own activities. */
@JvmOverloads
fun Context.openLink(url: String, inApp: Boolean = false) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // setPackage keeps the intent to this app's own activities, so nothing matches if no activity
    // here handles the url.
    if (inApp) intent.setPackage(packageName)
    // Starting an activity from a non-activity context requires a new task, or startActivity
    // throws.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.shareText(text: String, title: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(intent, title)
    // The chooser itself is the intent started, so it carries the new-task flag when the context
    // is not an activity.
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}

/**
 * Uses the system display metrics, not a context's, and toInt truncates. For example, 3 dp at
 * density 2.625 gives 7.875, which becomes 7 px.
 */
fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), android.content.res.Resources.getSystem().displayMetrics).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Draws the view into a new bitmap; null while it has no size yet. */
fun View.captureBitmap(): Bitmap? {
    // Before layout, width or height is 0, and createBitmap would throw on a zero size.
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * Fits this view to the other view (its ConstraintLayout parent or a sibling): match-constraint sides tied to it, so
 * a dimension ratio set afterwards still applies.
 */
fun View.fitTo(other: View) {
    // Constraints name the parent by PARENT_ID rather than its view id; a sibling is named by its
    // id, which must be set.
    val anchor = if (other === parent) ConstraintLayout.LayoutParams.PARENT_ID else other.id
    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
        // A size of 0 means match constraint, so the view spans the anchor on both axes.
        width = 0
        height = 0
        startToStart = anchor
        endToEnd = anchor
        topToTop = anchor
        bottomToBottom = anchor
    }
}

fun ImageView.clearIcon() = setImageDrawable(null)

fun EditText.clear() = text.clear()

/**
 * Leading and trailing whitespace is dropped, so a field holding only spaces gives an empty
 * string.
 */
fun EditText.getString(): String = text.toString().trim()

/** Parses an "HH:mm" time into a Calendar of today at that time. */
fun String.toCalendar(): Calendar {
    // Parsing "HH:mm" yields a date on the epoch day, so only its hour and minute are copied onto
    // today. For example, "07:30" gives today at 07:30:00.000. A malformed string makes parse
    // throw ParseException.
    val time = Calendar.getInstance().apply { time = SimpleDateFormat("HH:mm", Locale.US).parse(this@toCalendar)!! }
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, time.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
