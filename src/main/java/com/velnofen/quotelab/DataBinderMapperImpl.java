package com.velnofen.quotelab;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdBannerBinding;
import app.binding.AnimatedPromptBinding;
import app.binding.BackHeaderBinding;
import app.binding.CardImageBindingImpl;
import app.binding.ColorCardBinding;
import app.binding.ColorPickerBindingImpl;
import app.binding.ColorPickerDialogBinding;
import app.binding.ContainerBinding;
import app.binding.CreateDesignBinding;
import app.binding.CustomColorsBindingImpl;
import app.binding.DetailBinding;
import app.binding.DoneBarBinding;
import app.binding.EditorToolbarBindingImpl;
import app.binding.ErrorBinding;
import app.binding.FavoritesBindingImpl;
import app.binding.ColorPickerBinding2;
import app.binding.QuoteEditorBinding2;
import app.binding.QuoteListBinding2;
import app.binding.QuoteCardBinding2;
import app.binding.HashtagEditorBinding;
import app.binding.IconBinding;
import app.binding.IconRowBinding;
import app.binding.IconTextBindingImpl;
import app.binding.ImageCollectionsAdBindingImpl;
import app.binding.ImageTextBinding;
import app.binding.ImageTitleBinding;
import app.binding.ItemInfoBindingImpl;
import app.binding.QuoteItemBinding2;
import app.binding.LanguageListBinding;
import app.binding.LayersScreenBindingImpl;
import app.binding.MainBottomNavBindingImpl;
import app.binding.MergedItemBinding;
import app.binding.OptionListBinding;
import app.binding.PagedQuotesBinding;
import app.binding.PagerBindingImpl;
import app.binding.QuoteCardBinding;
import app.binding.QuoteDetailBindingImpl;
import app.binding.QuoteEditorBinding;
import app.binding.QuoteImageBindingImpl;
import app.binding.QuoteItemBindingImpl;
import app.binding.QuoteScreenBinding;
import app.binding.QuoteTileBinding;
import app.binding.RadiusSliderBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.RootLinearBindingImpl;
import app.binding.RotationBinding;
import app.binding.SearchBinding;
import app.binding.SearchHistoryItemBinding;
import app.binding.SelectFontBinding;
import app.binding.SelectableImageBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsBindingImpl;
import app.binding.SettingsWithIconBinding;
import app.binding.ShareDialogBindingImpl;
import app.binding.SliderBindingImpl;
import app.binding.StrokeSizeBinding;
import app.binding.SubCategoryDetailBinding;
import app.binding.SwitchSettingsBinding;
import app.binding.TextSizeBinding;
import app.binding.TextStyleToolsBindingImpl;
import app.binding.TitleDescriptionBinding;
import app.binding.TwoButtonBindingImpl;
import app.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns an inflated, tagged root view into the binding class for its layout. The layout resource
 * id is first mapped to a small internal id, and that internal id picks the class to construct.
 * Layouts this class does not know return null instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id handled by this module to an internal id from 1 to 63, which the
     * switches in getDataBinder dispatch on. A layout that is absent reads as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        // A capacity of 63 matches the number of put calls below, so filling the table needs no
        // resize. sparseIntArray and layoutIds are the same object, so the first put and the later
        // ones go to one table.
        SparseIntArray sparseIntArray = new SparseIntArray(63);
        layoutIds = sparseIntArray;
        // Each number given here must equal the case label that builds that layout's binding, and
        // both getDataBinder overloads read it. If only one side is renumbered, a layout builds
        // another layout's binding or falls through to null. The numbers run from 1 to 63 with no
        // gaps, in the order the layout names sort.
        sparseIntArray.put(R.layout.activity_host, 1);
        layoutIds.put(R.layout.bottom_sheet_edit_quote_shadow, 2);
        layoutIds.put(R.layout.bottom_sheet_edit_quote_stroke, 3);
        layoutIds.put(R.layout.bottom_sheet_edit_text_size, 4);
        layoutIds.put(R.layout.bottom_sheet_language_settings, 5);
        layoutIds.put(R.layout.bottom_sheet_options_list, 6);
        layoutIds.put(R.layout.bottom_sheet_overlay, 7);
        layoutIds.put(R.layout.bottom_sheet_property, 8);
        layoutIds.put(R.layout.bottom_sheet_rotation, 9);
        layoutIds.put(R.layout.bottom_sheet_see_all, 10);
        layoutIds.put(R.layout.bottom_sheet_select_color, 11);
        layoutIds.put(R.layout.bottom_sheet_select_custom_color, 12);
        layoutIds.put(R.layout.bottom_sheet_select_font, 13);
        layoutIds.put(R.layout.bottom_sheet_select_image, 14);
        layoutIds.put(R.layout.bottom_sheet_share, 15);
        layoutIds.put(R.layout.bottom_sheet_text_background, 16);
        layoutIds.put(R.layout.bottom_sheet_write_on_color, 17);
        layoutIds.put(R.layout.dialog_confirmation, 18);
        layoutIds.put(R.layout.dialog_invite_friends, 19);
        layoutIds.put(R.layout.dialog_loading, 20);
        layoutIds.put(R.layout.dialog_rate_us, 21);
        layoutIds.put(R.layout.dialog_watch_an_ad, 22);
        layoutIds.put(R.layout.fragment_custom_colors, 23);
        layoutIds.put(R.layout.fragment_edit_quote_text, 24);
        layoutIds.put(R.layout.fragment_edit_shadow_size, 25);
        layoutIds.put(R.layout.fragment_edit_stroke_size, 26);
        layoutIds.put(R.layout.fragment_editor, 27);
        layoutIds.put(R.layout.fragment_favorite_quotes, 28);
        layoutIds.put(R.layout.fragment_full_screen_ad, 29);
        layoutIds.put(R.layout.fragment_hashtags, 30);
        layoutIds.put(R.layout.fragment_home, 31);
        layoutIds.put(R.layout.fragment_intro_features, 32);
        layoutIds.put(R.layout.fragment_manage_layers, 33);
        layoutIds.put(R.layout.fragment_open_source_libraries, 34);
        layoutIds.put(R.layout.fragment_profile, 35);
        layoutIds.put(R.layout.fragment_quote_page, 36);
        layoutIds.put(R.layout.fragment_quotes_pager, 37);
        layoutIds.put(R.layout.fragment_reminders_settings, 38);
        layoutIds.put(R.layout.fragment_search, 39);
        layoutIds.put(R.layout.fragment_select_color, 40);
        layoutIds.put(R.layout.fragment_settings, 41);
        layoutIds.put(R.layout.fragment_suggest_new_quote, 42);
        layoutIds.put(R.layout.item_create_design, 43);
        layoutIds.put(R.layout.item_fonts, 44);
        layoutIds.put(R.layout.item_language, 45);
        layoutIds.put(R.layout.item_open_source, 46);
        layoutIds.put(R.layout.item_options, 47);
        layoutIds.put(R.layout.item_quotelab_text_layer, 48);
        layoutIds.put(R.layout.item_search, 49);
        layoutIds.put(R.layout.item_selectable_color, 50);
        layoutIds.put(R.layout.item_settings, 51);
        layoutIds.put(R.layout.item_settings_with_icon, 52);
        layoutIds.put(R.layout.item_shareable_app, 53);
        layoutIds.put(R.layout.item_single_quote, 54);
        layoutIds.put(R.layout.item_single_slider_quote, 55);
        layoutIds.put(R.layout.item_vertical_image, 56);
        layoutIds.put(R.layout.snippet_nothing_to_show, 57);
        layoutIds.put(R.layout.snippet_view_more_images, 58);
        layoutIds.put(R.layout.view_create_design, 59);
        layoutIds.put(R.layout.view_editor_tool_bar_item, 60);
        layoutIds.put(R.layout.view_error, 61);
        layoutIds.put(R.layout.view_quotelab_text, 62);
        layoutIds.put(R.layout.view_quotelab_toolbar, 63);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Declares the data binding library's base-adapters mapper as the only dependency, so its
        // lookups are used together with this module's table.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. A layout that is not in the
        // table therefore yields 0 and goes straight to the null return. Internal ids start at 1
        // so that 0 can only mean "not handled here".
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // A mapped layout whose root carries no tag throws at this point, before any binding
            // is constructed. Unmapped layouts never reach this check, so an untagged view of a
            // foreign layout still returns null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of 50 internal ids
            int i2 = (i - 1) / 50;
            // (i - 1) / 50 gives each block 50 ids. For example, i = 1 and i = 50 give 0, while i
            // = 51 and i = 63 give 1. An id of 101 or more would give 2, match neither branch and
            // return null, so a table larger than 100 layouts needs another branch.
            if (i2 == 0) {
                // This switch only ever sees ids 1 to 50. A case label outside that range would
                // compile here but never be reached, because that id is routed to the other block.
                switch (i) {
                    case 1:
                        // Each layout accepts exactly one tag, "layout/<name>_0". A tagged root
                        // whose tag differs throws IllegalArgumentException naming both the layout
                        // and the tag received, instead of returning null. The class built for
                        // each layout is fixed by this switch and need not share the layout's
                        // name. For example, activity_host builds MainBottomNavBindingImpl.
                        if ("layout/activity_host_0".equals(tag)) {
                            return new MainBottomNavBindingImpl(component, view);
                        }
                        // The message includes the tag that was actually received, so a view
                        // inflated from the wrong layout can be identified from the exception
                        // alone.
                        throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
                    case 2:
                        if ("layout/bottom_sheet_edit_quote_shadow_0".equals(tag)) {
                            return new PagerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_edit_quote_shadow is invalid. Received: " + tag);
                    case 3:
                        if ("layout/bottom_sheet_edit_quote_stroke_0".equals(tag)) {
                            return new PagedQuotesBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_edit_quote_stroke is invalid. Received: " + tag);
                    case 4:
                        if ("layout/bottom_sheet_edit_text_size_0".equals(tag)) {
                            return new TextSizeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_edit_text_size is invalid. Received: " + tag);
                    case 5:
                        if ("layout/bottom_sheet_language_settings_0".equals(tag)) {
                            return new LanguageListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_language_settings is invalid. Received: " + tag);
                    case 6:
                        if ("layout/bottom_sheet_options_list_0".equals(tag)) {
                            return new OptionListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_options_list is invalid. Received: " + tag);
                    case 7:
                        if ("layout/bottom_sheet_overlay_0".equals(tag)) {
                            return new SliderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_overlay is invalid. Received: " + tag);
                    case 8:
                        if ("layout/bottom_sheet_property_0".equals(tag)) {
                            return new TextStyleToolsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_property is invalid. Received: " + tag);
                    case 9:
                        if ("layout/bottom_sheet_rotation_0".equals(tag)) {
                            return new RotationBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_rotation is invalid. Received: " + tag);
                    case 10:
                        if ("layout/bottom_sheet_see_all_0".equals(tag)) {
                            return new SubCategoryDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_see_all is invalid. Received: " + tag);
                    case 11:
                        if ("layout/bottom_sheet_select_color_0".equals(tag)) {
                            return new ContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_select_color is invalid. Received: " + tag);
                    case 12:
                        if ("layout/bottom_sheet_select_custom_color_0".equals(tag)) {
                            return new ColorPickerDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_select_custom_color is invalid. Received: " + tag);
                    case 13:
                        if ("layout/bottom_sheet_select_font_0".equals(tag)) {
                            return new SelectFontBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_select_font is invalid. Received: " + tag);
                    case 14:
                        if ("layout/bottom_sheet_select_image_0".equals(tag)) {
                            return new ImageCollectionsAdBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_select_image is invalid. Received: " + tag);
                    case 15:
                        if ("layout/bottom_sheet_share_0".equals(tag)) {
                            return new ShareDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_share is invalid. Received: " + tag);
                    case 16:
                        if ("layout/bottom_sheet_text_background_0".equals(tag)) {
                            return new ColorPickerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_text_background is invalid. Received: " + tag);
                    case 17:
                        if ("layout/bottom_sheet_write_on_color_0".equals(tag)) {
                            return new DoneBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bottom_sheet_write_on_color is invalid. Received: " + tag);
                    case 18:
                        if ("layout/dialog_confirmation_0".equals(tag)) {
                            return new TitleDescriptionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                    case 19:
                        if ("layout/dialog_invite_friends_0".equals(tag)) {
                            return new ImageTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
                    case 20:
                        if ("layout/dialog_loading_0".equals(tag)) {
                            return new RootLinearBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                    case 21:
                        if ("layout/dialog_rate_us_0".equals(tag)) {
                            return new TwoButtonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
                    case 22:
                        if ("layout/dialog_watch_an_ad_0".equals(tag)) {
                            return new AnimatedPromptBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_watch_an_ad is invalid. Received: " + tag);
                    case 23:
                        if ("layout/fragment_custom_colors_0".equals(tag)) {
                            return new ColorPickerBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_custom_colors is invalid. Received: " + tag);
                    case 24:
                        if ("layout/fragment_edit_quote_text_0".equals(tag)) {
                            return new QuoteEditorBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_quote_text is invalid. Received: " + tag);
                    case 25:
                        if ("layout/fragment_edit_shadow_size_0".equals(tag)) {
                            return new RadiusSliderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_shadow_size is invalid. Received: " + tag);
                    case 26:
                        if ("layout/fragment_edit_stroke_size_0".equals(tag)) {
                            return new StrokeSizeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_stroke_size is invalid. Received: " + tag);
                    case 27:
                        if ("layout/fragment_editor_0".equals(tag)) {
                            return new EditorToolbarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_editor is invalid. Received: " + tag);
                    case 28:
                        if ("layout/fragment_favorite_quotes_0".equals(tag)) {
                            return new FavoritesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_favorite_quotes is invalid. Received: " + tag);
                    case 29:
                        if ("layout/fragment_full_screen_ad_0".equals(tag)) {
                            return new AdBannerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_full_screen_ad is invalid. Received: " + tag);
                    case 30:
                        if ("layout/fragment_hashtags_0".equals(tag)) {
                            return new HashtagEditorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_hashtags is invalid. Received: " + tag);
                    case 31:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new QuoteListBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    case 32:
                        if ("layout/fragment_intro_features_0".equals(tag)) {
                            return new WelcomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_intro_features is invalid. Received: " + tag);
                    case 33:
                        if ("layout/fragment_manage_layers_0".equals(tag)) {
                            return new LayersScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_manage_layers is invalid. Received: " + tag);
                    case 34:
                        if ("layout/fragment_open_source_libraries_0".equals(tag)) {
                            return new RecyclerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_open_source_libraries is invalid. Received: " + tag);
                    case 35:
                        if ("layout/fragment_profile_0".equals(tag)) {
                            return new SettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                    case 36:
                        if ("layout/fragment_quote_page_0".equals(tag)) {
                            return new QuoteCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_quote_page is invalid. Received: " + tag);
                    case 37:
                        if ("layout/fragment_quotes_pager_0".equals(tag)) {
                            return new QuoteScreenBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_quotes_pager is invalid. Received: " + tag);
                    case 38:
                        if ("layout/fragment_reminders_settings_0".equals(tag)) {
                            return new SwitchSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reminders_settings is invalid. Received: " + tag);
                    case 39:
                        if ("layout/fragment_search_0".equals(tag)) {
                            return new SearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                    case 40:
                        if ("layout/fragment_select_color_0".equals(tag)) {
                            return new CustomColorsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_select_color is invalid. Received: " + tag);
                    case 41:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new SettingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    case 42:
                        if ("layout/fragment_suggest_new_quote_0".equals(tag)) {
                            return new QuoteEditorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_suggest_new_quote is invalid. Received: " + tag);
                    case 43:
                        if ("layout/item_create_design_0".equals(tag)) {
                            return new CreateDesignBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_create_design is invalid. Received: " + tag);
                    case 44:
                        if ("layout/item_fonts_0".equals(tag)) {
                            return new IconRowBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
                    case 45:
                        if ("layout/item_language_0".equals(tag)) {
                            return new DetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                    case 46:
                        if ("layout/item_open_source_0".equals(tag)) {
                            return new QuoteDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
                    case 47:
                        if ("layout/item_options_0".equals(tag)) {
                            return new ItemInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_options is invalid. Received: " + tag);
                    case 48:
                        if ("layout/item_quotelab_text_layer_0".equals(tag)) {
                            return new QuoteItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_quotelab_text_layer is invalid. Received: " + tag);
                    case 49:
                        if ("layout/item_search_0".equals(tag)) {
                            return new SearchHistoryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                    case 50:
                        if ("layout/item_selectable_color_0".equals(tag)) {
                            return new ColorCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_selectable_color is invalid. Received: " + tag);
                }
            } else if (i2 == 1) {
                // This switch only ever sees ids 51 to 100. Ids 64 to 100 are not assigned, so
                // they fall out of the switch and reach the null return.
                switch (i) {
                    case 51:
                        if ("layout/item_settings_0".equals(tag)) {
                            return new ImageTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
                    case 52:
                        if ("layout/item_settings_with_icon_0".equals(tag)) {
                            return new SettingsWithIconBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_settings_with_icon is invalid. Received: " + tag);
                    case 53:
                        if ("layout/item_shareable_app_0".equals(tag)) {
                            return new QuoteImageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_shareable_app is invalid. Received: " + tag);
                    case 54:
                        if ("layout/item_single_quote_0".equals(tag)) {
                            return new QuoteItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_single_quote is invalid. Received: " + tag);
                    case 55:
                        if ("layout/item_single_slider_quote_0".equals(tag)) {
                            return new QuoteCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_single_slider_quote is invalid. Received: " + tag);
                    case 56:
                        if ("layout/item_vertical_image_0".equals(tag)) {
                            return new SelectableImageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_vertical_image is invalid. Received: " + tag);
                    case 57:
                        if ("layout/snippet_nothing_to_show_0".equals(tag)) {
                            // snippet_nothing_to_show is the only layout whose binding is built
                            // from an array of root views. The single-view path therefore wraps
                            // the one view in a one-element array. The View[] overload below
                            // builds the same class from the full array.
                            return new MergedItemBinding(component, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for snippet_nothing_to_show is invalid. Received: " + tag);
                    case 58:
                        if ("layout/snippet_view_more_images_0".equals(tag)) {
                            return new IconBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for snippet_view_more_images is invalid. Received: " + tag);
                    case 59:
                        if ("layout/view_create_design_0".equals(tag)) {
                            return new CardImageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_create_design is invalid. Received: " + tag);
                    case 60:
                        if ("layout/view_editor_tool_bar_item_0".equals(tag)) {
                            return new IconTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_editor_tool_bar_item is invalid. Received: " + tag);
                    case 61:
                        if ("layout/view_error_0".equals(tag)) {
                            return new ErrorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
                    case 62:
                        if ("layout/view_quotelab_text_0".equals(tag)) {
                            return new QuoteTileBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_quotelab_text is invalid. Received: " + tag);
                    case 63:
                        if ("layout/view_quotelab_toolbar_0".equals(tag)) {
                            return new BackHeaderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_quotelab_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout is not in the table, or when its internal id has no case in its
        // block. Callers of a DataBinderMapper read null as "not handled by this mapper".
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array, or a layout missing from the table, returns null instead of
        // throwing. The views[0] read below relies on this length check.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. The remaining views are passed to the binding
        // unchecked.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Internal id 57 is the only layout that this overload builds. Any other mapped layout
        // passed here as an array returns null, even if its tag is valid.
        if (layoutIds.get(layoutId) == 57) {
            if ("layout/snippet_nothing_to_show_0".equals(tag)) {
                // The whole array is handed over, so the binding covers every root view and not
                // just views[0].
                return new MergedItemBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for snippet_nothing_to_show is invalid. Received: " + tag);
        }
        return null;
    }
    /** The root tag of each layout above and its R.layout id, for DataBindingUtil.bind(View). */
    private static final HashMap<String, Integer> tagLayouts = new HashMap<>(63);

    static {
        tagLayouts.put("layout/activity_host_0", R.layout.activity_host);
        tagLayouts.put("layout/bottom_sheet_edit_quote_shadow_0", R.layout.bottom_sheet_edit_quote_shadow);
        tagLayouts.put("layout/bottom_sheet_edit_quote_stroke_0", R.layout.bottom_sheet_edit_quote_stroke);
        tagLayouts.put("layout/bottom_sheet_edit_text_size_0", R.layout.bottom_sheet_edit_text_size);
        tagLayouts.put("layout/bottom_sheet_language_settings_0", R.layout.bottom_sheet_language_settings);
        tagLayouts.put("layout/bottom_sheet_options_list_0", R.layout.bottom_sheet_options_list);
        tagLayouts.put("layout/bottom_sheet_overlay_0", R.layout.bottom_sheet_overlay);
        tagLayouts.put("layout/bottom_sheet_property_0", R.layout.bottom_sheet_property);
        tagLayouts.put("layout/bottom_sheet_rotation_0", R.layout.bottom_sheet_rotation);
        tagLayouts.put("layout/bottom_sheet_see_all_0", R.layout.bottom_sheet_see_all);
        tagLayouts.put("layout/bottom_sheet_select_color_0", R.layout.bottom_sheet_select_color);
        tagLayouts.put("layout/bottom_sheet_select_custom_color_0", R.layout.bottom_sheet_select_custom_color);
        tagLayouts.put("layout/bottom_sheet_select_font_0", R.layout.bottom_sheet_select_font);
        tagLayouts.put("layout/bottom_sheet_select_image_0", R.layout.bottom_sheet_select_image);
        tagLayouts.put("layout/bottom_sheet_share_0", R.layout.bottom_sheet_share);
        tagLayouts.put("layout/bottom_sheet_text_background_0", R.layout.bottom_sheet_text_background);
        tagLayouts.put("layout/bottom_sheet_write_on_color_0", R.layout.bottom_sheet_write_on_color);
        tagLayouts.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
        tagLayouts.put("layout/dialog_invite_friends_0", R.layout.dialog_invite_friends);
        tagLayouts.put("layout/dialog_loading_0", R.layout.dialog_loading);
        tagLayouts.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
        tagLayouts.put("layout/dialog_watch_an_ad_0", R.layout.dialog_watch_an_ad);
        tagLayouts.put("layout/fragment_custom_colors_0", R.layout.fragment_custom_colors);
        tagLayouts.put("layout/fragment_edit_quote_text_0", R.layout.fragment_edit_quote_text);
        tagLayouts.put("layout/fragment_edit_shadow_size_0", R.layout.fragment_edit_shadow_size);
        tagLayouts.put("layout/fragment_edit_stroke_size_0", R.layout.fragment_edit_stroke_size);
        tagLayouts.put("layout/fragment_editor_0", R.layout.fragment_editor);
        tagLayouts.put("layout/fragment_favorite_quotes_0", R.layout.fragment_favorite_quotes);
        tagLayouts.put("layout/fragment_full_screen_ad_0", R.layout.fragment_full_screen_ad);
        tagLayouts.put("layout/fragment_hashtags_0", R.layout.fragment_hashtags);
        tagLayouts.put("layout/fragment_home_0", R.layout.fragment_home);
        tagLayouts.put("layout/fragment_intro_features_0", R.layout.fragment_intro_features);
        tagLayouts.put("layout/fragment_manage_layers_0", R.layout.fragment_manage_layers);
        tagLayouts.put("layout/fragment_open_source_libraries_0", R.layout.fragment_open_source_libraries);
        tagLayouts.put("layout/fragment_profile_0", R.layout.fragment_profile);
        tagLayouts.put("layout/fragment_quote_page_0", R.layout.fragment_quote_page);
        tagLayouts.put("layout/fragment_quotes_pager_0", R.layout.fragment_quotes_pager);
        tagLayouts.put("layout/fragment_reminders_settings_0", R.layout.fragment_reminders_settings);
        tagLayouts.put("layout/fragment_search_0", R.layout.fragment_search);
        tagLayouts.put("layout/fragment_select_color_0", R.layout.fragment_select_color);
        tagLayouts.put("layout/fragment_settings_0", R.layout.fragment_settings);
        tagLayouts.put("layout/fragment_suggest_new_quote_0", R.layout.fragment_suggest_new_quote);
        tagLayouts.put("layout/item_create_design_0", R.layout.item_create_design);
        tagLayouts.put("layout/item_fonts_0", R.layout.item_fonts);
        tagLayouts.put("layout/item_language_0", R.layout.item_language);
        tagLayouts.put("layout/item_open_source_0", R.layout.item_open_source);
        tagLayouts.put("layout/item_options_0", R.layout.item_options);
        tagLayouts.put("layout/item_quotelab_text_layer_0", R.layout.item_quotelab_text_layer);
        tagLayouts.put("layout/item_search_0", R.layout.item_search);
        tagLayouts.put("layout/item_selectable_color_0", R.layout.item_selectable_color);
        tagLayouts.put("layout/item_settings_0", R.layout.item_settings);
        tagLayouts.put("layout/item_settings_with_icon_0", R.layout.item_settings_with_icon);
        tagLayouts.put("layout/item_shareable_app_0", R.layout.item_shareable_app);
        tagLayouts.put("layout/item_single_quote_0", R.layout.item_single_quote);
        tagLayouts.put("layout/item_single_slider_quote_0", R.layout.item_single_slider_quote);
        tagLayouts.put("layout/item_vertical_image_0", R.layout.item_vertical_image);
        tagLayouts.put("layout/snippet_nothing_to_show_0", R.layout.snippet_nothing_to_show);
        tagLayouts.put("layout/snippet_view_more_images_0", R.layout.snippet_view_more_images);
        tagLayouts.put("layout/view_create_design_0", R.layout.view_create_design);
        tagLayouts.put("layout/view_editor_tool_bar_item_0", R.layout.view_editor_tool_bar_item);
        tagLayouts.put("layout/view_error_0", R.layout.view_error);
        tagLayouts.put("layout/view_quotelab_text_0", R.layout.view_quotelab_text);
        tagLayouts.put("layout/view_quotelab_toolbar_0", R.layout.view_quotelab_toolbar);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : tagLayouts.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings pass their variable ids as plain numbers; no BR table names them.
        return null;
    }
}
