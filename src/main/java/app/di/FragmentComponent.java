/*
 * Abstract per-fragment component that implements every per-fragment injector interface the app's
 * bases cast to, plus ScreenInjector. Bases with their own interface call the typed members.
 * Screens with a shared base go through inject(Object), which checks the runtime type and routes
 * to the matching typed injector. The component also supplies the fragment view model factory
 * through Hilt's entry point.
 */
package app.di;

import com.velnofen.quotelab.ui.favorites.FavoriteQuotesFragment;
import com.velnofen.quotelab.ui.home.HomeFragment;
import com.velnofen.quotelab.ui.home.search.SearchFragment;
import com.velnofen.quotelab.ui.intro.IntroFeaturesFragment;
import com.velnofen.quotelab.ui.profile.ProfileFragment;
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment;
import com.velnofen.quotelab.ui.profile.settings.HashtagsFragment;
import com.velnofen.quotelab.ui.profile.settings.SettingsFragment;
import com.velnofen.quotelab.ui.profile.settings.language.LanguageSettingsBottomSheet;
import com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteFragment;

import app.dialogs.InviteFriendsDialog;
import app.dialogs.RateUsDialog;
import app.dialogs.WatchAdDialog;
import app.editor.AdvancedSettingsInjector;
import app.editor.ColorPickerInjector;
import app.editor.EditQuoteInjector;
import app.editor.EditorFragmentInjector;
import app.editor.EditorInjector;
import app.editor.EditorInjector2;
import app.editor.FavoriteQuotesInjector;
import app.editor.LayerPickerInjector;
import app.editor.ManageLayersListener;
import app.editor.SliderFragmentInjector;
import app.editor.SliderInjector;
import app.editor.StrokeEditInjector;
import app.seeall.QuotePageComponent;
import app.seeall.QuotesPagerComponent;
import app.selectcolor.SelectColorFragment;
import app.sheets.SelectFontSheet;
import app.ui.base.ActivityInjector;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BasePanelFragment;
import app.ui.base.ColorPickerSheet;
import app.ui.base.InjectableFragment;
import app.ui.base.FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ui.ScreenInjector;

/**
 * One per fragment. The per-fragment injector interfaces that the Hilt bases cast to are all this
 * component; the screens without a base of their own are injected through {@link #inject(Object)}.
 */
public abstract class FragmentComponent implements
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentInjector, ActivityInjector, EditorInjector, EditQuoteInjector, ManageLayersListener,
        SliderInjector, AdvancedSettingsInjector, SliderFragmentInjector, FavoriteQuotesInjector,
        LayerPickerInjector, EditorInjector2, ColorPickerInjector, EditorFragmentInjector,
        StrokeEditInjector, QuotePageComponent, QuotesPagerComponent, ScreenInjector {

    /**
     * Injects the fields of the base dialog fragment; the subclass's own fields are not covered by
     * this member.
     */
    public abstract void injectBaseDialogFragment(BaseDialogFragment fragment);

    /**
     * Injects the fields of the base panel fragment in the same way.
     */
    public abstract void injectBasePanelFragment(BasePanelFragment fragment);

    /** The sheets on app.ui.base's two Hilt bases have no injected fields. */
    @Override
    public void inject(InjectableFragment fragment) {
    }

    /**
     * The empty body leaves color picker sheets uninjected, like the InjectableFragment overload
     * above.
     */
    @Override
    public void inject(ColorPickerSheet sheet) {
    }

    /**
     * One typed member injector per screen, called only from inject(Object) below.
     */
    public abstract void injectFavoriteQuotesFragment(FavoriteQuotesFragment fragment);

    public abstract void injectHashtagsFragment(HashtagsFragment fragment);

    public abstract void injectHomeFragment(HomeFragment fragment);

    public abstract void injectInviteFriendsDialog(InviteFriendsDialog fragment);

    public abstract void injectIntroFeaturesFragment(IntroFeaturesFragment fragment);

    public abstract void injectLanguageSettingsBottomSheet(LanguageSettingsBottomSheet fragment);

    public abstract void injectProfileFragment(ProfileFragment fragment);

    public abstract void injectRateUsDialog(RateUsDialog fragment);

    public abstract void injectRemindersSettingsFragment(RemindersSettingsFragment fragment);

    public abstract void injectSearchFragment(SearchFragment fragment);

    public abstract void injectSelectColorFragment(SelectColorFragment fragment);

    public abstract void injectSelectFontSheet(SelectFontSheet fragment);

    public abstract void injectSettingsFragment(SettingsFragment fragment);

    public abstract void injectSuggestNewQuoteFragment(SuggestNewQuoteFragment fragment);

    public abstract void injectWatchAdDialog(WatchAdDialog fragment);

    /** Injects a fragment whose Hilt base is one of the shared ones in {@code ui}. */
    @Override
    public void inject(Object fragment) {
        // The overload is chosen at compile time: a caller whose static type is InjectableFragment
        // or ColorPickerSheet reaches the empty methods above, not this one. The first matching
        // check wins, so a class extending two listed screens would get the earlier one's
        // injector. A fragment of any other class falls through every branch and is left
        // uninjected, with no error.
        if (fragment instanceof FavoriteQuotesFragment) {
            injectFavoriteQuotesFragment((FavoriteQuotesFragment) fragment);
        } else if (fragment instanceof HashtagsFragment) {
            injectHashtagsFragment((HashtagsFragment) fragment);
        } else if (fragment instanceof HomeFragment) {
            injectHomeFragment((HomeFragment) fragment);
        } else if (fragment instanceof InviteFriendsDialog) {
            injectInviteFriendsDialog((InviteFriendsDialog) fragment);
        } else if (fragment instanceof IntroFeaturesFragment) {
            injectIntroFeaturesFragment((IntroFeaturesFragment) fragment);
        } else if (fragment instanceof LanguageSettingsBottomSheet) {
            injectLanguageSettingsBottomSheet((LanguageSettingsBottomSheet) fragment);
        } else if (fragment instanceof ProfileFragment) {
            injectProfileFragment((ProfileFragment) fragment);
        } else if (fragment instanceof RateUsDialog) {
            injectRateUsDialog((RateUsDialog) fragment);
        } else if (fragment instanceof RemindersSettingsFragment) {
            injectRemindersSettingsFragment((RemindersSettingsFragment) fragment);
        } else if (fragment instanceof SearchFragment) {
            injectSearchFragment((SearchFragment) fragment);
        } else if (fragment instanceof SelectColorFragment) {
            injectSelectColorFragment((SelectColorFragment) fragment);
        } else if (fragment instanceof SelectFontSheet) {
            injectSelectFontSheet((SelectFontSheet) fragment);
        } else if (fragment instanceof SettingsFragment) {
            injectSettingsFragment((SettingsFragment) fragment);
        } else if (fragment instanceof SuggestNewQuoteFragment) {
            injectSuggestNewQuoteFragment((SuggestNewQuoteFragment) fragment);
        } else if (fragment instanceof WatchAdDialog) {
            injectWatchAdDialog((WatchAdDialog) fragment);
        }
    }
}
