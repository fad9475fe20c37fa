/*
 * Reads settings and counters from the context's default SharedPreferences, and returns a fixed
 * default for any key that was never written. Most methods are separate getters for one key each.
 * getAppLanguage feeds getInstagramHashtags, which picks its default hashtag block from the
 * resolved language. Only the recent-search list is written here, as one comma-joined string that
 * its getter splits apart again.
 */
package app.category

import android.content.Context
import android.content.SharedPreferences
import app.backgrounds.putPreference
import app.ads.defaultSharedPreferences
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.util.Language

class AppPreferences(val context: Context) {

    val preferences: SharedPreferences = context.defaultSharedPreferences

    fun isSelectLanguageDialogShown(): Boolean {
        return preferences.getBoolean("SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE", false)
    }

    fun isUserRatedOurApp(): Boolean {
        return preferences.getBoolean("is_user_rated_our_app_before", false)
    }

    fun getRateUsDialogShowTimes(): Int {
        return preferences.getInt(
            "SHOW_TIMES_OF_RATE_US_DIALOG",
            0
        )
    }


    fun getRecentSearchResults(): List<String> {
        // The empty default makes a fresh install return an empty list, because splitting "" gives
        // one blank piece and the filter below drops it.
        val string = preferences.getString("RECENT_SEARCH_RESULTS", "") as String
        // Blank pieces and repeats are removed, keeping first-seen order, so a stored "a,,b,a"
        // reads back as [a, b].
        return string.split(",").filterNot { it.isBlank() }.distinct()
    }

    fun setRecentSearchResults(list: List<String>) {
        // Duplicates are dropped before joining, so [a, b, a] is saved as "a,b".
        preferences.putPreference(PreferenceKey.RECENT_SEARCH_RESULTS, list.distinct().joinToString(","))
    }

    fun getInviteFriendsDialogShowTimes(): Int {
        return preferences.getInt("invite_friends_dialog_show_times", 0)
    }

    fun isUserClickedOnInviteFriends(): Boolean {
        return preferences.getBoolean("did_user_click_invite_friends", false)
    }

    fun getMorningNotificationTime(): String {
        // Times are kept as text; an unset key gives "09:00" here and "19:30" from the evening
        // getter.
        return preferences.getString("morning_notification_time", "09:00") as String
    }

    fun getEveningNotificationTime(): String {
        return preferences.getString("evening_notification_time", "19:30") as String
    }

    fun getAppLanguage(): String {
        // The first locale of the current configuration is the one with the highest priority.
        val locale = context.resources.configuration.locales.get(0)
        // Falls back to the device language when no language was chosen yet
        val defaultLanguage = Language.fromCode(locale.language)?.code ?: Language.DEFAULT.code
        return preferences.getString("app_language", defaultLanguage) as String
    }

    fun isMorningNotificationOn(): Boolean {
        // Both notification switches count as on until a false value is stored.
        return preferences.getBoolean("is_morning_notification_turned_on", true)
    }

    fun isEveningNotificationOn(): Boolean {
        return preferences.getBoolean("is_evening_notification_turned_on", true)
    }

    fun getInstagramHashtags(): String {
        // The language-based text is only a default. Once INSTAGRAM_HASHTAGS is stored, that value
        // is returned whatever the language. Both defaults begin with three lines holding a single
        // dot.
        val hashtags = if (Language.fromCode(getAppLanguage()) == Language.ARABIC) {
            ".\n" +
                    ".\n" +
                    ".\n" +
                    "#اقوال #حكمة #اقوال_وحكم #اقوال_مأثورة #شعر #خواطري #مختبر_الحكم #حب #نجاح #أدبيات #اسلاميات #ابتسامة #لايك #لايكاتكم_تسعدني #ادعية #اقوال_الحكماء #كلام_واقعي #عصير_الكتب #كتب #ايجابي #عبارات #اقتباسات #خواطر #اقتباس #حزن #مقتطفات #تصميمي #كلمات_أعجبتني #حكمة_اليوم"
        } else {
            ".\n" +
                    ".\n" +
                    ".\n" +
                    "#quotes #quote #wisdom #fun #instagramers #food #smile #pretty #followme #nature #lol #dog #hair #onedirection #sunset #swag #throwbackthursday #instagood #beach #statigram #friends #hot #funny #blue #life #art #instahub #photo #cool #pink"
        }

        return preferences.getString("INSTAGRAM_HASHTAGS", hashtags) as String
    }

    fun getAppOpenCount(): Int {
        return preferences.getInt("app_open_count", 0)
    }

    /**
     * The app sells no premium tier, so no user is premium.
     */
    fun isPremiumUser(): Boolean {
        return false
    }

    fun getDownloadCount(): Int {
        return preferences.getInt("download_count", 0)
    }
}
