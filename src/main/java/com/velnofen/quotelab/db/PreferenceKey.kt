/*
 * Maps each preference setting to the string key it is stored under, so callers pass the enum
 * instead of a raw string. The key in `value` is independent of the constant's name, and no two
 * entries share a string, so no entry can collide with another.
 */
package com.velnofen.quotelab.db

/**
 * Renaming an entry leaves `value` unchanged, but editing a string produces a different key, so
 * anything saved under the old string is no longer reached.
 */
enum class PreferenceKey(val value: String) {
    /**
     * Here the key differs from the name, for example "is_user_rated_our_app_before".
     */
    DID_USER_RATED_US("is_user_rated_our_app_before"),
    SHOW_TIMES_OF_RATE_US_DIALOG("SHOW_TIMES_OF_RATE_US_DIALOG"),
    SHOW_TIMES_OF_INVITE_FRIENDS_DIALOG("invite_friends_dialog_show_times"),
    USER_CLICKED_ON_INVITE_FRIENDS("did_user_click_invite_friends"),
    OPEN_APP_COUNT("app_open_count"),
    RECENT_SEARCH_RESULTS("RECENT_SEARCH_RESULTS"),
    IS_MORNING_NOTIFICATION_ENABLED("is_morning_notification_turned_on"),
    IS_EVENING_NOTIFICATION_ENABLED("is_evening_notification_turned_on"),
    EVENING_NOTIFICATION_TIME("evening_notification_time"),
    MORNING_NOTIFICATION_TIME("morning_notification_time"),
    APP_THEME("app_theme"),
    ADDED_TO_YOUR_FAVORITE_TOAST_SHOWED_BEFORE("ADDED_TO_YOUR_FAVORITE_TOAST_SHOWED_BEFORE"),
    SWIPE_TO_VIEW_MORE_QUOTES_TIP_SHOWED_BEFORE("SWIPE_TO_VIEW_MORE_QUOTES_TIP_SHOWED_BEFORE"),

    APP_INTRO_SHOWED_BEFORE("did_user_view_app_intro"),
    QUOTE_PAGE_FRAGMENT_TIPS_SHOWED_BEFORE("is_quote_fragment_showed_before"),
    EDIT_QUOTE_TEXT_TIPS_SHOWED_BEFORE("is_edit_quote_text_intro_showed_before"),
    ADD_MORE_WIDGETS_TIPS_SHOWED_BEFORE("ADD_MORE_WIDGETS_TIPS_SHOWED_BEFORE"),
    APP_LANGUAGE("app_language"),
    UNLOCKED_PREMIUM_FONTS("UNLOCKED_PREMIUM_FONTS"),
    USED_CUSTOM_COLORS("USED_CUSTOM_COLORS"),
    SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE("SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE"),
    INSTAGRAM_HASHTAGS("INSTAGRAM_HASHTAGS"),
    DOWNLOAD_COUNT("download_count"),
}
