/*
 * Inflates each row's layout under Robolectric through DataBindingUtil into one detached parent
 * and checks the result. Each binding must be exactly the listed class and be registered on its
 * root, and the root tag must be cleared. Every final instance field of a View or binding type up
 * the class chain must be non-null, and after executePendingBindings nothing may remain pending,
 * in the binding or in any included one. Each assertion message starts with the layout's entry
 * name.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each bound layout, inflated through DataBindingUtil as the screens do, gets its concrete binding from the app's
 * mapper with every view field and included binding bound, and its bindings run.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * Each row pairs a layout resource with the class the mapper must return for it. All rows run
     * in one test, so the first failing row stops the rest, and a layout not listed here is not
     * checked.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_host, MainBottomNavBindingImpl.class},
        {R.layout.bottom_sheet_edit_quote_shadow, PagerBindingImpl.class},
        {R.layout.bottom_sheet_edit_quote_stroke, PagedQuotesBinding.class},
        {R.layout.bottom_sheet_edit_text_size, TextSizeBinding.class},
        {R.layout.bottom_sheet_language_settings, LanguageListBinding.class},
        {R.layout.bottom_sheet_options_list, OptionListBinding.class},
        {R.layout.bottom_sheet_overlay, SliderBindingImpl.class},
        {R.layout.bottom_sheet_property, TextStyleToolsBindingImpl.class},
        {R.layout.bottom_sheet_rotation, RotationBinding.class},
        {R.layout.bottom_sheet_see_all, SubCategoryDetailBinding.class},
        {R.layout.bottom_sheet_select_color, ContainerBinding.class},
        {R.layout.bottom_sheet_select_custom_color, ColorPickerDialogBinding.class},
        {R.layout.bottom_sheet_select_font, SelectFontBinding.class},
        {R.layout.bottom_sheet_select_image, ImageCollectionsAdBindingImpl.class},
        {R.layout.bottom_sheet_share, ShareDialogBindingImpl.class},
        {R.layout.bottom_sheet_text_background, ColorPickerBindingImpl.class},
        {R.layout.bottom_sheet_write_on_color, DoneBarBinding.class},
        {R.layout.dialog_confirmation, TitleDescriptionBinding.class},
        {R.layout.dialog_invite_friends, ImageTitleBinding.class},
        {R.layout.dialog_loading, RootLinearBindingImpl.class},
        {R.layout.dialog_rate_us, TwoButtonBindingImpl.class},
        {R.layout.dialog_watch_an_ad, AnimatedPromptBinding.class},
        {R.layout.fragment_custom_colors, ColorPickerBinding2.class},
        {R.layout.fragment_edit_quote_text, QuoteEditorBinding2.class},
        {R.layout.fragment_edit_shadow_size, RadiusSliderBinding.class},
        {R.layout.fragment_edit_stroke_size, StrokeSizeBinding.class},
        {R.layout.fragment_editor, EditorToolbarBindingImpl.class},
        {R.layout.fragment_favorite_quotes, FavoritesBindingImpl.class},
        {R.layout.fragment_full_screen_ad, AdBannerBinding.class},
        {R.layout.fragment_hashtags, HashtagEditorBinding.class},
        {R.layout.fragment_home, QuoteListBinding2.class},
        {R.layout.fragment_intro_features, WelcomeBinding.class},
        {R.layout.fragment_manage_layers, LayersScreenBindingImpl.class},
        {R.layout.fragment_open_source_libraries, RecyclerBindingImpl.class},
        {R.layout.fragment_profile, SettingsBinding.class},
        {R.layout.fragment_quote_page, QuoteCardBinding2.class},
        {R.layout.fragment_quotes_pager, QuoteScreenBinding.class},
        {R.layout.fragment_reminders_settings, SwitchSettingsBinding.class},
        {R.layout.fragment_search, SearchBinding.class},
        {R.layout.fragment_select_color, CustomColorsBindingImpl.class},
        {R.layout.fragment_settings, SettingsBindingImpl.class},
        {R.layout.fragment_suggest_new_quote, QuoteEditorBinding.class},
        {R.layout.item_create_design, CreateDesignBinding.class},
        {R.layout.item_fonts, IconRowBinding.class},
        {R.layout.item_language, DetailBinding.class},
        {R.layout.item_open_source, QuoteDetailBindingImpl.class},
        {R.layout.item_options, ItemInfoBindingImpl.class},
        {R.layout.item_quotelab_text_layer, QuoteItemBinding2.class},
        {R.layout.item_search, SearchHistoryItemBinding.class},
        {R.layout.item_selectable_color, ColorCardBinding.class},
        {R.layout.item_settings, ImageTextBinding.class},
        {R.layout.item_settings_with_icon, SettingsWithIconBinding.class},
        {R.layout.item_shareable_app, QuoteImageBindingImpl.class},
        {R.layout.item_single_quote, QuoteItemBindingImpl.class},
        {R.layout.item_single_slider_quote, QuoteCardBinding.class},
        {R.layout.item_vertical_image, SelectableImageBinding.class},
        {R.layout.snippet_nothing_to_show, MergedItemBinding.class},
        {R.layout.snippet_view_more_images, IconBinding.class},
        {R.layout.view_create_design, CardImageBindingImpl.class},
        {R.layout.view_editor_tool_bar_item, IconTextBindingImpl.class},
        {R.layout.view_error, ErrorBinding.class},
        {R.layout.view_quotelab_text, QuoteTileBinding.class},
        {R.layout.view_quotelab_toolbar, BackHeaderBinding.class}
    };

    @Test
    public void everyBoundLayoutGetsItsBindingWithItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs the activity's creation, so theme attributes the
        // layouts reference resolve during inflation.
        controller.get().setTheme(R.style.DarkTheme);
        AppCompatActivity activity = controller.setup().get();
        // Supplies layout params for each root without attaching it, since inflate is called with
        // attachToParent false; one parent serves every row.
        FrameLayout parent = new FrameLayout(activity);
        for (Object[] row : LAYOUTS) {
            int layoutId = (Integer) row[0];
            String name = activity.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, parent, false);
            assertNotNull(name, binding);
            // Compared with equals, so the binding must be exactly the listed class, not a
            // subclass or superclass of it.
            assertEquals(name, row[1], binding.getClass());
            // getBinding looks the binding up from the root view, so this checks the root is tied
            // back to this very instance.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Generated bindings clear the tags they use to locate views; a tag left on the root
            // means that step did not finish.
            assertNull(name + ": root tag left after binding", binding.getRoot().getTag());
            List<ViewDataBinding> included = new ArrayList<>();
            // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
            // of the generated base and of its Impl subclass are both checked while the library's
            // own fields are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only final instance fields count, so every view and included binding the
                    // constructor must assign is covered, and static or non-final fields are
                    // skipped.
                    if (bound && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        // The generated fields may not be public, so access is opened before
                        // reading them through reflection.
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                        // Field values that are bindings are included layouts; collecting them
                        // lets each be checked once the parent's bindings have run.
                        if (field.get(binding) instanceof ViewDataBinding) {
                            included.add((ViewDataBinding) field.get(binding));
                        }
                    }
                }
            }
            // Runs the binding expressions now instead of on the next frame, so the checks below
            // see their outcome.
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
            for (ViewDataBinding child : included) {
                // Checks each included binding on its own, so a failure names the included layout
                // instead of only the parent.
                assertFalse(name + ": included layout left unbound", child.hasPendingBindings());
            }
        }
    }
}
