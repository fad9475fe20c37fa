/*
 * Acts as one LiveData Observer type for several screens, with the constructor deciding which
 * branch onChanged runs and what the target and the emitted value are cast to. Kind 0 copies a
 * Resource into a mediator. Kinds 1 to 5 update a fragment from a Quote, a list of quotes, a Pair
 * of Resources or a LoadState. Kind 6 hooks an AutoClearedValue into an emitted LifecycleOwner's
 * lifecycle. Emitting a value of the wrong type for the kind fails with a ClassCastException.
 */
package quote.repo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.LoadState;
import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.ui.editor.EditQuoteTextFragment;
import com.velnofen.quotelab.ui.editor.SelectFromFavoriteQuotesFragment;
import com.velnofen.quotelab.ui.favorites.FavoriteQuotesFragment;
import com.velnofen.quotelab.ui.home.HomeFragment;
import com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteFragment;
import com.velnofen.quotelab.util.AutoClearedValue;
import com.velnofen.quotelab.util.AutoClearedValue$1$onCreate$1$1;

import app.ads.FragmentExtensions;
import app.backgrounds.NetworkChecker;
import app.binding.EditQuoteBinding;
import app.binding.FragmentEditQuoteTextBinding;
import app.binding.QuoteListBinding;
import app.binding.QuotesListBaseBinding;
import app.fonts.QuoteAdapter;
import app.model.Resource;

import java.util.Collection;
import java.util.List;

public final class UiObserver implements Observer {
    /**
     * Fixed by which constructor was used; it selects the onChanged branch and so the types
     * expected of target and of each emitted value.
     */
    public final int kind;
    /**
     * Holds the object given to the constructor; onChanged casts it back according to kind, so the
     * two fields always stay paired.
     */
    public final Object target;

    public UiObserver(MediatorLiveData resultLiveData) {
        this.kind = 0;
        this.target = resultLiveData;
    }

    public UiObserver(EditQuoteTextFragment editQuoteTextFragment) {
        this.kind = 1;
        this.target = editQuoteTextFragment;
    }

    public UiObserver(SelectFromFavoriteQuotesFragment selectFromFavoriteQuotesFragment) {
        this.kind = 2;
        this.target = selectFromFavoriteQuotesFragment;
    }

    public UiObserver(FavoriteQuotesFragment favoriteQuotesFragment) {
        this.kind = 3;
        this.target = favoriteQuotesFragment;
    }

    public UiObserver(HomeFragment homeFragment) {
        this.kind = 4;
        this.target = homeFragment;
    }

    public UiObserver(SuggestNewQuoteFragment suggestNewQuoteFragment) {
        this.kind = 5;
        this.target = suggestNewQuoteFragment;
    }

    public UiObserver(AutoClearedValue autoClearedValue) {
        this.kind = 6;
        this.target = autoClearedValue;
    }

    /**
     * LiveData calls observers on the main thread, which the setValue in kind 0 and the view
     * updates in kinds 1 to 5 rely on.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The Resource is passed through unchanged, so the mediator mirrors its source
                // exactly.
                MediatorLiveData resultLiveData = (MediatorLiveData) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resultLiveData, "$result");
                resultLiveData.setValue(resource);
                return;
            case 1:
                EditQuoteTextFragment editQuoteTextFragment = (EditQuoteTextFragment) this.target;
                Quote quote = (Quote) obj;
                int defaultFlag = EditQuoteTextFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editQuoteTextFragment, "this$0");
                FragmentEditQuoteTextBinding fragmentEditQuoteTextBinding = editQuoteTextFragment.binding;
                // A null binding throws UninitializedPropertyAccessException; the throw null after
                // it is never reached and only ends the branch for the compiler.
                if (fragmentEditQuoteTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The quote text is set as is; only the author gets the dash prefix.
                fragmentEditQuoteTextBinding.etQuote.setText(quote.getQuote());
                EditText editText = fragmentEditQuoteTextBinding.etAuthor;
                String author = quote.getAuthor();
                Intrinsics.checkNotNullParameter(author, "author");
                // isBlank(author) ^ true means "not blank": "Anon" becomes "\n- Anon" on a new
                // line, while "" or "   " clears the field.
                editText.setText(StringsKt.isBlank(author) ^ true ? Intrinsics.stringPlus("\n- ", author) : "");
                return;
            case 2:
                SelectFromFavoriteQuotesFragment selectFromFavoriteQuotesFragment = (SelectFromFavoriteQuotesFragment) this.target;
                List<Quote> list = (List) obj;
                int defaultValue = SelectFromFavoriteQuotesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectFromFavoriteQuotesFragment, "this$0");
                ((QuoteAdapter) selectFromFavoriteQuotesFragment.getAdapter()).submitList(list);
                QuoteListBinding quoteListBinding = (QuoteListBinding) selectFromFavoriteQuotesFragment.getBinding();
                // The loading flag follows emptiness: an empty list sets it true and a non-empty
                // one false. The list state is set to SUCCESS in both cases.
                quoteListBinding.setLoading(list.isEmpty());
                quoteListBinding.setQuoteList(LoadState.SUCCESS);
                return;
            case 3:
                FavoriteQuotesFragment favoriteQuotesFragment = (FavoriteQuotesFragment) this.target;
                List<Quote> list2 = (List) obj;
                int favoritesDefaultValue = FavoriteQuotesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteQuotesFragment, "this$0");
                // Same update as kind 2, but the adapter is used from getAdapter() without a cast.
                favoriteQuotesFragment.getAdapter().submitList(list2);
                QuoteListBinding quoteListBinding2 = (QuoteListBinding) favoriteQuotesFragment.getBinding();
                quoteListBinding2.setLoading(list2.isEmpty());
                quoteListBinding2.setQuoteList(LoadState.SUCCESS);
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Pair pair = (Pair) obj;
                int defaultVersion = HomeFragment.DEFAULT_VERSION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The Pair holds the quotes Resource first and the authors Resource second; if
                // either is null, nothing on screen changes.
                Resource quotesResource = (Resource) pair.getFirst();
                Resource authorsResource = (Resource) pair.getSecond();
                if (quotesResource != null && authorsResource != null) {
                    LoadState quotesState = quotesResource.status;
                    LoadState loading = LoadState.LOADING;
                    // Three outcomes follow. Either Resource being LOADING leads to the loading
                    // branch below, both being SUCCESS shows the lists, and anything else shows
                    // the error view.
                    if (quotesState != loading) {
                        LoadState authorsState = authorsResource.status;
                        if (authorsState != loading) {
                            if (quotesState == LoadState.SUCCESS && authorsState == LoadState.SUCCESS) {
                                QuotesListBaseBinding successBinding = homeFragment.binding;
                                if (successBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View successProgress = successBinding.pbLoading;
                                Intrinsics.checkNotNullExpressionValue(successProgress, "pbLoading");
                                // 8 is View.GONE and 0 is View.VISIBLE; the progress bar and the
                                // swipe spinner are both stopped before the data is shown.
                                successProgress.setVisibility(8);
                                successBinding.swipeRefreshLayout.setRefreshing(false);
                                QuotesListBaseBinding successBinding2 = homeFragment.binding;
                                if (successBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View successErrorView = successBinding2.errorView;
                                Intrinsics.checkNotNullExpressionValue(successErrorView, "binding.errorView");
                                successErrorView.setVisibility(8);
                                Object quotesData = quotesResource.data;
                                // checkNotNull throws a NullPointerException if a SUCCESS Resource
                                // carries null data.
                                Intrinsics.checkNotNull(quotesData);
                                List quotes = (List) quotesData;
                                Object authorsData = authorsResource.data;
                                Intrinsics.checkNotNull(authorsData);
                                // Both lists go to showQuotes as they are; the casts assume each
                                // Resource holds a List.
                                homeFragment.showQuotes(quotes, (List) authorsData);
                                return;
                            }
                            // Reached when neither Resource is LOADING and at least one is not
                            // SUCCESS, for example quotes SUCCESS and authors ERROR.
                            QuotesListBaseBinding errorBinding = homeFragment.binding;
                            if (errorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View errorProgress = errorBinding.pbLoading;
                            Intrinsics.checkNotNullExpressionValue(errorProgress, "pbLoading");
                            errorProgress.setVisibility(8);
                            errorBinding.swipeRefreshLayout.setRefreshing(false);
                            QuotesListBaseBinding errorBinding2 = homeFragment.binding;
                            if (errorBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View errorView = errorBinding2.errorView;
                            Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
                            errorView.setVisibility(0);
                            // hostNavigator holds the NetworkChecker; if it is unset, the branch
                            // throws before the network check.
                            NetworkChecker networkHandler = homeFragment.hostNavigator;
                            if (networkHandler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("networkHandler");
                                throw null;
                            }
                            // The error view is shown in every error case, but the connection
                            // toast appears only when NetworkChecker reports no network.
                            if (!networkHandler.isNetworkAvailable()) {
                                FragmentExtensions.showToast(homeFragment, R.string.check_internet_connection);
                            }
                            return;
                        }
                    }
                    // Reached when either Resource is LOADING, for example quotes SUCCESS and
                    // authors LOADING: the error view is hidden and the swipe spinner turned on.
                    QuotesListBaseBinding loadingBinding = homeFragment.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingErrorView = loadingBinding.errorView;
                    Intrinsics.checkNotNullExpressionValue(loadingErrorView, "binding.errorView");
                    loadingErrorView.setVisibility(8);
                    loadingBinding.swipeRefreshLayout.setRefreshing(true);
                    ProgressBar progressBar = loadingBinding.pbLoading;
                    int progressVisibility = 0;
                    // while loading, cached quotes and authors are shown and the spinner hidden
                    Collection cachedQuotes = (List) quotesResource.data;
                    if (cachedQuotes != null && !cachedQuotes.isEmpty()) {
                        Collection cachedAuthors = (List) authorsResource.data;
                        if (cachedAuthors != null && !cachedAuthors.isEmpty()) {
                            homeFragment.showQuotes((List) quotesResource.data, (List) authorsResource.data);
                            progressVisibility = 8;
                        }
                    }
                    // Worked case: 3 cached quotes and 2 cached authors show the lists and hide
                    // the bar with 8. A null or empty list on either side leaves it at 0, visible.
                    progressBar.setVisibility(progressVisibility);
                }
                return;
            case 5:
                SuggestNewQuoteFragment suggestNewQuoteFragment = (SuggestNewQuoteFragment) this.target;
                LoadState loadState = (LoadState) obj;
                int defaultIndex = SuggestNewQuoteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(suggestNewQuoteFragment, "this$0");
                // SUCCESS thanks the user and navigates back, and LOADING sets the loading flag.
                // Any other value, ERROR or null, shows the generic error toast and clears the
                // flag.
                if (loadState == LoadState.SUCCESS) {
                    FragmentExtensions.showToast(suggestNewQuoteFragment, R.string.added_successfully_thank_you_for_your_suggestion);
                    FragmentExtensions.navigateUp(suggestNewQuoteFragment);
                    return;
                } else if (loadState == LoadState.LOADING) {
                    ((EditQuoteBinding) suggestNewQuoteFragment.getBinding()).setLoading(Boolean.TRUE);
                    return;
                } else {
                    FragmentExtensions.showToast(suggestNewQuoteFragment, R.string.error_something_went_wrong);
                    ((EditQuoteBinding) suggestNewQuoteFragment.getBinding()).setLoading(Boolean.FALSE);
                    return;
                }
            default:
                AutoClearedValue autoClearedValue = (AutoClearedValue) this.target;
                LifecycleOwner owner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(autoClearedValue, "this$0");
                // A null owner or a null lifecycle is ignored; otherwise an observer made from the
                // AutoClearedValue is added to the owner's lifecycle.
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new AutoClearedValue$1$onCreate$1$1(autoClearedValue));
                    }
                }
                return;
        }
    }
}
