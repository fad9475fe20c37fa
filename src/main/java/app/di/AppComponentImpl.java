package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.widget.p_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.backgrounds.AppExecutors;
import app.backgrounds.NetworkChecker;
import app.backgrounds.PrefsHolder;
import app.backgrounds.PrefsStore;
import app.category.AppPreferences;
import app.category.CategoryRepository;
import app.category.QuoteDao;
import app.category.SubCategoryDao;
import app.category.VersionDao;
import app.dialogs.InviteFriendsDialog;
import app.dialogs.RateUsDialog;
import app.dialogs.WatchAdDialog;
import app.editor.ColorPickerSheet;
import app.editor.FontSizeSheet;
import app.editor.RotationSheet;
import app.editor.ShadowSheetFragment;
import app.editor.StrokeEditSheet;
import app.editor.TextBackgroundSheet;
import app.editor.TextSpacingSheet;
import app.editor.OpacityFragment;
import app.model.EditorSettings;
import receiver.AnalyticsModule;
import receiver.AppModule;
import receiver.DatabaseModule;
import receiver.UtilsModule;
import app.seeall.QuotePageFragment;
import app.selectcolor.SelectColorFragment;
import app.sheets.SelectFontSheet;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BasePanelFragment;
import pc.a_2;
import pc.b_2;
import quote.repo.CategorySource;
import quote.repo.FirestoreSource;
import quote.repo.FontRepository;
import quote.repo.QuoteRepository;
import quote.repo.SearchRepository;
import quote.repo.UsedCustomColorsStore;
import app.ads.kl1;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velnofen.quotelab.QuoteLabApplication;
import com.velnofen.quotelab.db.QuoteLabDb;
import com.velnofen.quotelab.receivers.AlarmReceiver;
import com.velnofen.quotelab.receivers.BootReceiver;
import com.velnofen.quotelab.ui.SplashActivity;
import com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel;
import com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel;
import com.velnofen.quotelab.ui.editor.EditQuoteTextFragment;
import com.velnofen.quotelab.ui.editor.EditorFragment;
import com.velnofen.quotelab.ui.editor.EditorViewModel;
import com.velnofen.quotelab.ui.editor.ManageLayersFragment;
import com.velnofen.quotelab.ui.editor.SelectFromFavoriteQuotesFragment;
import com.velnofen.quotelab.ui.favorites.FavoriteQuotesFragment;
import com.velnofen.quotelab.ui.favorites.FavoriteQuotesViewModel;
import com.velnofen.quotelab.ui.home.HomeFragment;
import com.velnofen.quotelab.ui.home.HomeViewModel;
import com.velnofen.quotelab.ui.home.search.SearchFragment;
import com.velnofen.quotelab.ui.home.search.SearchViewModel;
import com.velnofen.quotelab.ui.host.HostActivity;
import com.velnofen.quotelab.ui.host.HostViewModel;
import com.velnofen.quotelab.ui.intro.IntroActivity;
import com.velnofen.quotelab.ui.intro.IntroFeaturesFragment;
import com.velnofen.quotelab.ui.profile.ProfileFragment;
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment;
import com.velnofen.quotelab.ui.profile.settings.HashtagsFragment;
import com.velnofen.quotelab.ui.profile.settings.SettingsFragment;
import com.velnofen.quotelab.ui.profile.settings.language.LanguageSettingsBottomSheet;
import com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteFragment;
import com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteViewModel;
import com.velnofen.quotelab.ui.quotepager.QuotePageViewModel;
import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment;
import com.velnofen.quotelab.ui.quotepager.QuotesPagerViewModel;

import java.util.Map;
import java.util.Objects;

/**
 * Hilt application component. Every application-wide object lives in one of the volatile slots
 * below and is built lazily, at most once, by a double-checked lock on that slot. The nested
 * classes form the activity-retained, activity, view-model and fragment scopes, and they all read
 * these slots through the appComponent they hold.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Nested components and builders take this reference so they can reach the shared slots.
   */
  public final AppComponentImpl self = this;

  // Each singleton slot holds a sentinel until it is first created.
  public volatile Object preferencesManager = new b_2();

  public volatile Object firestore = new b_2();

  public volatile Object settingsStore = new b_2();

  public volatile Object database = new b_2();

  public volatile Object favoriteDao = new b_2();

  public volatile Object searchDao = new b_2();

  public volatile Object notificationManager = new b_2();

  public volatile Object quoteRepository = new b_2();

  public volatile Object analytics = new b_2();

  public volatile Object themeController = new b_2();

  public volatile Object reminderScheduler = new b_2();

  public volatile Object sharedPreferences = new b_2();

  public volatile Object fontRepository = new b_2();

  public volatile Object draftDao = new b_2();

  public volatile Object hashtagDao = new b_2();

  public volatile Object quoteCatalog = new b_2();

  public volatile Object searchRepository = new b_2();

  public volatile Object colorRepository = new b_2();

  public volatile Object suggestionRepository = new b_2();

  /**
   * Supplies the Context for every Context-based singleton (settings, database, network checker,
   * shared preferences) and the Application for the view-model factory.
   */
  public final nc.a_2 applicationModule;

  /**
   * Only the module is kept, so nothing is built here. Every singleton waits for its first getter
   * call.
   */
  public AppComponentImpl(nc.a_2 applicationModuleParam,
      ActivityRetainedBuilder activityRetainedBuilderParam) {
    this.applicationModule = applicationModuleParam;
  }

  /**
   * Nothing is assigned, so the application instance gets no fields from this component.
   */
  @Override
  public void injectApplication(QuoteLabApplication paramApplication) {
  }

  /**
   * These three getters each return the one app-wide instance, so the receiver shares state with
   * the activities and fragments.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver paramAlarmReceiver) {
    paramAlarmReceiver.quoteRepository = getQuoteRepository();
    paramAlarmReceiver.appExecutors = getPreferencesManager();
    paramAlarmReceiver.prefsStorage = getSettingsStore();
  }

  @Override
  public void injectBootReceiver(BootReceiver paramBootReceiver) {
    paramBootReceiver.prefsStorage = getSettingsStore();
  }

  @Override
  public lc.b_2 getServiceComponentBuilder() {
    // Returns a new builder on every call. Only the app component reference is carried into it.
    return new ServiceComponentBuilderImpl(self, null);
  }

  /**
   * Double-checked lock. The volatile slot is read once into a local, so once the value is in
   * place the fast path needs only one read and never locks. While the slot still holds a b_2
   * instance, the lock is taken on that instance, so each slot has its own monitor and different
   * singletons never wait on each other. The slot is read again inside the lock because another
   * thread may have filled it in the meantime. The slot is assigned last, after construction, so
   * other threads see either the old b_2 or the finished object. The final cast throws
   * ClassCastException if the slot ever held a different type.
   */
  public static FirebaseAnalytics getAnalytics(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.analytics;
    if (localObject1 instanceof b_2) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.analytics;
        if (localObject1 instanceof b_2) {
          localObject1 = AnalyticsModule.provideAnalytics();
          a_2.a(appComponentImpl.analytics, localObject1);
          appComponentImpl.analytics = localObject1;
        }
      }
    }
    return (FirebaseAnalytics) localObject1;
  }

  /**
   * Static form of the same lazy singleton, so static nested classes can call it with an explicit
   * component. The settings store is created first if needed. That happens under its own lock
   * while this slot's lock is still held.
   */
  public static FontRepository getFontRepository(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.fontRepository;
    if (localObject1 instanceof b_2) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.fontRepository;
        if (localObject1 instanceof b_2) {
          localObject1 = new FontRepository(appComponentImpl.getSettingsStore());
          a_2.a(appComponentImpl.fontRepository, localObject1);
          appComponentImpl.fontRepository = localObject1;
        }
      }
    }
    return (FontRepository) localObject1;
  }

  /**
   * Building the catalog may create up to eight other singletons while this lock is held. Each of
   * those takes only its own slot's monitor. The argument order has to match the CategorySource
   * constructor.
   */
  public static CategorySource getQuoteCatalog(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.quoteCatalog;
    if (localObject1 instanceof b_2) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.quoteCatalog;
        if (localObject1 instanceof b_2) {
          localObject1 = new CategorySource(
                  appComponentImpl.getPreferencesManager(),
                  appComponentImpl.getFirestore(),
                  appComponentImpl.getSettingsStore(),
                  appComponentImpl.getDatabase(),
                  appComponentImpl.getDraftDao(),
                  appComponentImpl.getSearchDao(),
                  appComponentImpl.getHashtagDao(),
                  appComponentImpl.getNotificationManager());
          a_2.a(appComponentImpl.quoteCatalog, localObject1);
          appComponentImpl.quoteCatalog = localObject1;
        }
      }
    }
    return (CategorySource) localObject1;
  }

  /**
   * The shared AppExecutors instance, despite the getter's name. AlarmReceiver, HostActivity,
   * EditorFragment and QuotePageFragment all receive this same object.
   */
  public AppExecutors getPreferencesManager() {
    Object localObject = preferencesManager;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = preferencesManager;
        if (localObject instanceof b_2) {
          localObject = new AppExecutors();
          a_2.a(preferencesManager, localObject);
          preferencesManager = localObject;
        }
      }
    }
    return (AppExecutors) localObject;
  }

  /**
   * The DAO comes from the single database instance, so getDatabase runs first and may build the
   * database while this slot's lock is held.
   */
  public CategoryRepository getDraftDao() {
    Object localObject = draftDao;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = draftDao;
        if (localObject instanceof b_2) {
          QuoteLabDb quoteLabDb = getDatabase();
          o3.c_2.e(quoteLabDb, "db");
          localObject = quoteLabDb.p();
          // Throws NullPointerException if the database accessor returns null. The slot then keeps
          // its b_2 instance, so a later call tries again.
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          a_2.a(draftDao, localObject);
          draftDao = localObject;
        }
      }
    }
    return (CategoryRepository) localObject;
  }

  /**
   * The Firestore instance is shared by the quote repository, the catalog and the suggestion
   * source in case 9.
   */
  public FirebaseFirestore getFirestore() {
    Object localObject = firestore;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = firestore;
        if (localObject instanceof b_2) {
          localObject = AppModule.provideFirestore();
          a_2.a(firestore, localObject);
          firestore = localObject;
        }
      }
    }
    return (FirebaseFirestore) localObject;
  }

  /**
   * The single NetworkChecker. Home, QuotesPager, SuggestNewQuote and WatchAd fragments each get
   * it under a different field name.
   */
  public NetworkChecker getNotificationManager() {
    Object localObject = notificationManager;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = notificationManager;
        if (localObject instanceof b_2) {
          localObject = new NetworkChecker(AppModule.provideContext(applicationModule));
          a_2.a(notificationManager, localObject);
          notificationManager = localObject;
        }
      }
    }
    return (NetworkChecker) localObject;
  }

  /**
   * This settings store is the most widely used singleton. The font, search, color, theme and
   * reminder objects are all built on top of it.
   */
  public AppPreferences getSettingsStore() {
    Object localObject = settingsStore;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = settingsStore;
        if (localObject instanceof b_2) {
          localObject = new AppPreferences(AppModule.provideContext(applicationModule));
          a_2.a(settingsStore, localObject);
          settingsStore = localObject;
        }
      }
    }
    return (AppPreferences) localObject;
  }

  public QuoteDao getFavoriteDao() {
    Object localObject = favoriteDao;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = favoriteDao;
        if (localObject instanceof b_2) {
          QuoteLabDb quoteLabDb = getDatabase();
          o3.c_2.e(quoteLabDb, "db");
          localObject = quoteLabDb.q();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          a_2.a(favoriteDao, localObject);
          favoriteDao = localObject;
        }
      }
    }
    return (QuoteDao) localObject;
  }

  /**
   * All four DAO getters go through this method, so the database is opened at most once per
   * component.
   */
  public QuoteLabDb getDatabase() {
    Object localObject = database;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = database;
        if (localObject instanceof b_2) {
          localObject = DatabaseModule.provideDatabase(AppModule.provideContext(applicationModule));
          a_2.a(database, localObject);
          database = localObject;
        }
      }
    }
    return (QuoteLabDb) localObject;
  }

  /**
   * Six dependencies are resolved in this order, each under its own lock, before the repository is
   * built. Five of the view models share this single instance.
   */
  public QuoteRepository getQuoteRepository() {
    Object localObject = quoteRepository;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = quoteRepository;
        if (localObject instanceof b_2) {
          localObject = new QuoteRepository(
                  getPreferencesManager(),
                  getFirestore(),
                  getSettingsStore(),
                  getFavoriteDao(),
                  getSearchDao(),
                  getNotificationManager());
          a_2.a(quoteRepository, localObject);
          quoteRepository = localObject;
        }
      }
    }
    return (QuoteRepository) localObject;
  }

  /**
   * The same DAO pattern. Besides the catalog, the search repository in case 6 also depends on
   * this instance.
   */
  public SubCategoryDao getHashtagDao() {
    Object localObject = hashtagDao;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = hashtagDao;
        if (localObject instanceof b_2) {
          QuoteLabDb quoteLabDb = getDatabase();
          o3.c_2.e(quoteLabDb, "db");
          localObject = quoteLabDb.r();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          a_2.a(hashtagDao, localObject);
          hashtagDao = localObject;
        }
      }
    }
    return (SubCategoryDao) localObject;
  }

  /**
   * Both the quote repository and the catalog receive this DAO instance.
   */
  public VersionDao getSearchDao() {
    Object localObject = searchDao;
    if (localObject instanceof b_2) {
      synchronized (localObject) {
        localObject = searchDao;
        if (localObject instanceof b_2) {
          QuoteLabDb quoteLabDb = getDatabase();
          o3.c_2.e(quoteLabDb, "db");
          localObject = quoteLabDb.s();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          a_2.a(searchDao, localObject);
          searchDao = localObject;
        }
      }
    }
    return (VersionDao) localObject;
  }

  /**
   * Holds only the app component reference.
   */
  public static final class ServiceComponentBuilderImpl implements lc.b_2 {
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilderImpl(AppComponentImpl appComponentParam,
        ActivityRetainedBuilder Param) {
      this.appComponent = appComponentParam;
    }
  }

  /**
   * One instance per retained activity scope. Its only cached state is the view-model component
   * builder below.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final AppComponentImpl appComponent;

    /**
     * Cached per retained scope, not app-wide, with the same double-checked pattern as the app
     * slots.
     */
    public volatile Object viewModelComponentBuilder = new b_2();

    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentParam,
        ActivityRetainedBuilder Param1) {
      this.appComponent = appComponentParam;
    }

    @Override
    public lc.a_2 getActivityComponentBuilder() {
      return new ActivityComponentBuilderImpl(appComponent, self, null);
    }

    /**
     * The first call builds the builder and later calls return that same object.
     */
    @Override
    public jc.a_2 getViewModelComponentBuilder() {
      Object localObject = viewModelComponentBuilder;
      if (localObject instanceof b_2) {
        synchronized (localObject) {
          localObject = viewModelComponentBuilder;
          if (localObject instanceof b_2) {
            localObject = new dagger.hilt.android.internal.managers.c_2.d_2();
            a_2.a(viewModelComponentBuilder, localObject);
            viewModelComponentBuilder = localObject;
          }
        }
      }
      return (jc.a_2) localObject;
    }

    /**
     * Returns a fresh builder for each activity. The activity field starts as null.
     */
    public static final class ActivityComponentBuilderImpl implements lc.a_2 {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public Activity activity;

      public ActivityComponentBuilderImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          ActivityRetainedBuilder Param2) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }
    }

    /**
     * Each view model gets its providers through this component. Any repository they use comes
     * from the shared app component, so view models in different screens see the same data
     * objects.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl self = this;

      /**
       * Providers are created on first use by getViewModelProviders. The check before creating
       * each one takes no lock.
       */
      public volatile bd.a_2<EditorViewModel> editorViewModelProvider;

      public volatile bd.a_2<FavoriteQuotesViewModel> favoriteQuotesViewModelProvider;

      public volatile bd.a_2<HomeViewModel> homeViewModelProvider;

      public volatile bd.a_2<HostViewModel> hostViewModelProvider;

      public volatile bd.a_2<QuotePageViewModel> quotePageViewModelProvider;

      public volatile bd.a_2<QuotesPagerViewModel> quotesPagerViewModelProvider;

      public volatile bd.a_2<SearchViewModel> searchViewModelProvider;

      public volatile bd.a_2<SelectColorViewModel> selectColorViewModelProvider;

      public volatile bd.a_2<SelectFontViewModel> selectFontViewModelProvider;

      public volatile bd.a_2<SuggestNewQuoteViewModel> suggestNewQuoteViewModelProvider;

      public ViewModelComponentImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }

      /**
       * The map is keyed by fully qualified class name. These ten keys must be exactly the keys
       * that getViewModelFactory lists, or the factory cannot find a provider for a view model.
       */
      @Override
      public Map<String, bd.a_2<ViewModel>> getViewModelProviders() {
        // The size 10 equals the number of entries added below. If a view model is added, this
        // number, the builder capacity and the key array in getViewModelFactory all have to change
        // together.
        kl1.c(10, "expectedSize");
        x7.e_2.a_2 builder = new x7.e_2.a_2<>(10);
        bd.a_2<EditorViewModel> editorProvider = editorViewModelProvider;
        // Because no lock is taken, two threads can each build a provider on their first call, and
        // the later write wins. Either one gives the same result, since a SwitchingProvider holds
        // only final fields.
        if (editorProvider == null) {
          editorProvider = new SwitchingProvider<EditorViewModel>(appComponent, activityRetainedComponent, self, 0);
          editorViewModelProvider = editorProvider;
        }
        builder.c("com.velnofen.quotelab.ui.editor.EditorViewModel", editorProvider);
        bd.a_2<FavoriteQuotesViewModel> favoriteQuotesProvider = favoriteQuotesViewModelProvider;
        if (favoriteQuotesProvider == null) {
          favoriteQuotesProvider = new SwitchingProvider<FavoriteQuotesViewModel>(appComponent, activityRetainedComponent, self, 1);
          favoriteQuotesViewModelProvider = favoriteQuotesProvider;
        }
        builder.c("com.velnofen.quotelab.ui.favorites.FavoriteQuotesViewModel", favoriteQuotesProvider);
        bd.a_2<HomeViewModel> homeProvider = this.homeViewModelProvider;
        if (homeProvider == null) {
          homeProvider = new SwitchingProvider<HomeViewModel>(appComponent, activityRetainedComponent, self, 2);
          this.homeViewModelProvider = homeProvider;
        }
        builder.c("com.velnofen.quotelab.ui.home.HomeViewModel", homeProvider);
        bd.a_2<HostViewModel> hostProvider = this.hostViewModelProvider;
        if (hostProvider == null) {
          hostProvider = new SwitchingProvider<HostViewModel>(appComponent, activityRetainedComponent, self, 3);
          this.hostViewModelProvider = hostProvider;
        }
        builder.c("com.velnofen.quotelab.ui.host.HostViewModel", hostProvider);
        bd.a_2<QuotePageViewModel> quotePageProvider = quotePageViewModelProvider;
        if (quotePageProvider == null) {
          quotePageProvider = new SwitchingProvider<QuotePageViewModel>(appComponent, activityRetainedComponent, self, 4);
          quotePageViewModelProvider = quotePageProvider;
        }
        builder.c("com.velnofen.quotelab.ui.quotepager.QuotePageViewModel", quotePageProvider);
        bd.a_2<QuotesPagerViewModel> quotesPagerProvider = this.quotesPagerViewModelProvider;
        if (quotesPagerProvider == null) {
          quotesPagerProvider = new SwitchingProvider<QuotesPagerViewModel>(appComponent, activityRetainedComponent, self, 5);
          this.quotesPagerViewModelProvider = quotesPagerProvider;
        }
        builder.c("com.velnofen.quotelab.ui.quotepager.QuotesPagerViewModel", quotesPagerProvider);
        bd.a_2<SearchViewModel> searchProvider = this.searchViewModelProvider;
        if (searchProvider == null) {
          searchProvider = new SwitchingProvider<SearchViewModel>(appComponent, activityRetainedComponent, self, 6);
          this.searchViewModelProvider = searchProvider;
        }
        builder.c("com.velnofen.quotelab.ui.home.search.SearchViewModel", searchProvider);
        bd.a_2<SelectColorViewModel> selectColorProvider = this.selectColorViewModelProvider;
        if (selectColorProvider == null) {
          selectColorProvider = new SwitchingProvider<SelectColorViewModel>(appComponent, activityRetainedComponent, self, 7);
          this.selectColorViewModelProvider = selectColorProvider;
        }
        builder.c("com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel", selectColorProvider);
        bd.a_2<SelectFontViewModel> selectFontProvider = selectFontViewModelProvider;
        if (selectFontProvider == null) {
          selectFontProvider = new SwitchingProvider<SelectFontViewModel>(appComponent, activityRetainedComponent, self, 8);
          selectFontViewModelProvider = selectFontProvider;
        }
        builder.c("com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel", selectFontProvider);
        bd.a_2<SuggestNewQuoteViewModel> suggestNewQuoteProvider = this.suggestNewQuoteViewModelProvider;
        if (suggestNewQuoteProvider == null) {
          suggestNewQuoteProvider = new SwitchingProvider<SuggestNewQuoteViewModel>(appComponent, activityRetainedComponent, self, 9);
          this.suggestNewQuoteViewModelProvider = suggestNewQuoteProvider;
        }
        builder.c("com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteViewModel", suggestNewQuoteProvider);
        return builder.a();
      }

      /**
       * A single class serves all ten view models. The providerId picks which one get() builds.
       * The ids 0 to 9 follow the same order as the map entries and the factory keys.
       */
      public static final class SwitchingProvider<T> implements bd.a_2<T> {
        public final ViewModelComponentImpl viewModelComponent;

        public final int providerId;

        public SwitchingProvider(AppComponentImpl appComponentParam,
            ActivityRetainedComponentImpl activityRetainedComponentParam,
            ViewModelComponentImpl viewModelComponentParam, int providerIdParam) {
          this.viewModelComponent = viewModelComponentParam;
          this.providerId = providerIdParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Every call builds a new view model. Only the repositories passed into it are shared
          // singletons.
          switch (providerId) {
            case 0:
            return (T) new EditorViewModel(
                    viewModelComponent.appComponent.getQuoteRepository(),
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent),
                    new EditorSettings());

            case 1:
            return (T) new FavoriteQuotesViewModel(viewModelComponent.appComponent.getQuoteRepository());

            case 2:
            return (T) new HomeViewModel(
                    AppComponentImpl.getQuoteCatalog(viewModelComponent.appComponent),
                    viewModelComponent.appComponent.getQuoteRepository());

            case 3:
            return (T) new HostViewModel(viewModelComponent.appComponent.getQuoteRepository());

            case 4:
            return (T) new QuotePageViewModel(
                    viewModelComponent.appComponent.getQuoteRepository(),
                    AppComponentImpl.getQuoteCatalog(viewModelComponent.appComponent),
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent));

            case 5:
            return (T) new QuotesPagerViewModel(viewModelComponent.appComponent.getQuoteRepository());

            // The search repository has no getter of its own. It is built inline with the same
            // double-checked lock and stored on the app component, so every SearchViewModel shares
            // one instance.
            case 6: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              Object localObject = appComponent.searchRepository;
              if (localObject instanceof b_2) {
                synchronized (localObject) {
                  localObject = appComponent.searchRepository;
                  if (localObject instanceof b_2) {
                    AppPreferences settings = appComponent.getSettingsStore();
                    SubCategoryDao subCategoryDao = appComponent.getHashtagDao();
                    localObject = new SearchRepository(settings, subCategoryDao);
                    a_2.a(appComponent.searchRepository, localObject);
                    appComponent.searchRepository = localObject;
                  }
                }
              }
              return (T) new SearchViewModel((SearchRepository) localObject);
            }

            // The used-colors store is built inline the same way and kept in the colorRepository
            // slot of the app component.
            case 7: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              Object localObject = appComponent.colorRepository;
              if (localObject instanceof b_2) {
                synchronized (localObject) {
                  localObject = appComponent.colorRepository;
                  if (localObject instanceof b_2) {
                    AppPreferences settings = appComponent.getSettingsStore();
                    localObject = new UsedCustomColorsStore(settings);
                    a_2.a(appComponent.colorRepository, localObject);
                    appComponent.colorRepository = localObject;
                  }
                }
              }
              return (T) new SelectColorViewModel((UsedCustomColorsStore) localObject);
            }

            case 8:
            return (T) new SelectFontViewModel(
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent),
                    viewModelComponent.appComponent.getSettingsStore());

            // The FirestoreSource is kept in the suggestionRepository slot and reuses the shared
            // Firestore instance.
            case 9: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              Object localObject = appComponent.suggestionRepository;
              if (localObject instanceof b_2) {
                synchronized (localObject) {
                  localObject = appComponent.suggestionRepository;
                  if (localObject instanceof b_2) {
                    FirebaseFirestore firestore = appComponent.getFirestore();
                    localObject = new FirestoreSource(firestore);
                    a_2.a(appComponent.suggestionRepository, localObject);
                    appComponent.suggestionRepository = localObject;
                  }
                }
              }
              return (T) new SuggestNewQuoteViewModel((FirestoreSource) localObject);
            }

            // An id outside 0 to 9 throws here, carrying the id. That would mean the id and the
            // switch no longer match.
            default:
            throw new AssertionError(providerId);
          }
        }
      }
    }

    /**
     * Its SavedStateHandle field starts as null.
     */
    public static final class ViewModelBuilderImpl implements lc.d_2 {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public SavedStateHandle savedStateHandle;

      public ViewModelBuilderImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          ActivityRetainedBuilder Param2) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }
    }

    /**
     * Fields are injected from app-wide singletons, so the activities share instances with the
     * receivers and fragments.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ActivityComponentImpl self = this;

      public ActivityComponentImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          Activity activityParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }

      /**
       * The theme controller slot holds a PrefsHolder and is filled inline. The settings store is
       * created, if needed, while that slot's lock is held.
       */
      @Override
      public void injectHostActivity(HostActivity hostActivity) {
        hostActivity.appExecutors = appComponent.getPreferencesManager();
        hostActivity.analytics = AppComponentImpl.getAnalytics(appComponent);
        hostActivity.prefsStorage = appComponent.getSettingsStore();
        Object localObject = appComponent.themeController;
        if (localObject instanceof b_2) {
          synchronized (localObject) {
            localObject = appComponent.themeController;
            if (localObject instanceof b_2) {
              localObject = new PrefsHolder(appComponent.getSettingsStore());
              a_2.a(appComponent.themeController, localObject);
              appComponent.themeController = localObject;
            }
          }
        }
        hostActivity.stringsProvider = (PrefsHolder) localObject;
      }

      /**
       * Nothing is injected into IntroActivity.
       */
      @Override
      public void injectIntroActivity(IntroActivity introActivity) {
      }

      /**
       * SplashActivity gets only the shared settings store.
       */
      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.prefsStorage = appComponent.getSettingsStore();
      }

      @Override
      public lc.c_2 getFragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent, self, null);
      }

      /**
       * Builds a new factory on every call. The Application comes from the module's context, and a
       * null result throws NullPointerException with the message shown.
       */
      @Override
      public mc.a_2.c_2 getViewModelFactory() {
        Application application = (Application) appComponent.applicationModule.a.getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Keys 6 to 9 are copied into place below. Together with keys 0 to 5 they give the same
        // ten names, in the same order, as getViewModelProviders.
        String[] remainingKeys = {"com.velnofen.quotelab.ui.home.search.SearchViewModel",
                "com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel",
                "com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel",
                "com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteViewModel"};
        int unused = x7.f_2.k;
        p_2.l(true, "the total number of elements must fit in an int");
        // The array length 10 matches the count passed to x7.f_2.r and the map size in
        // getViewModelProviders.
        Object[] keys = new Object[10];
        keys[0] = "com.velnofen.quotelab.ui.editor.EditorViewModel";
        keys[1] = "com.velnofen.quotelab.ui.favorites.FavoriteQuotesViewModel";
        keys[2] = "com.velnofen.quotelab.ui.home.HomeViewModel";
        keys[3] = "com.velnofen.quotelab.ui.host.HostViewModel";
        keys[4] = "com.velnofen.quotelab.ui.quotepager.QuotePageViewModel";
        keys[5] = "com.velnofen.quotelab.ui.quotepager.QuotesPagerViewModel";
        // Copies 4 names into slots 6, 7, 8 and 9, which fills the array completely.
        System.arraycopy(remainingKeys, 0, keys, 6, 4);
        x7.f_2<String> viewModelKeys = x7.f_2.r(10, keys);
        ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(appComponent, activityRetainedComponent, null);
        return new mc.a_2.c_2(application, viewModelKeys, viewModelBuilder);
      }

      /**
       * Returns a fresh builder per fragment. The fragment field starts as null.
       */
      public static final class FragmentComponentBuilderImpl implements lc.c_2 {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public Fragment fragment;

        public FragmentComponentBuilderImpl(AppComponentImpl appComponentParam,
            ActivityRetainedComponentImpl activityRetainedComponentParam,
            ActivityComponentImpl activityComponentParam,
            ActivityRetainedBuilder Param3) {
          this.appComponent = appComponentParam;
          this.activityRetainedComponent = activityRetainedComponentParam;
          this.activityComponent = activityComponentParam;
        }
      }

      /**
       * The fragment scope caches nothing itself. Every injected value comes from the app
       * component or from UtilsModule.
       */
      public static final class FragmentComponentImpl extends FragmentComponent {
        public final AppComponentImpl appComponent;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponentImpl appComponentParam,
            ActivityRetainedComponentImpl activityRetainedComponentParam,
            ActivityComponentImpl activityComponentParam, Fragment fragmentParam) {
          this.appComponent = appComponentParam;
          this.activityComponent = activityComponentParam;
        }

        @Override
        public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
        }

        @Override
        public void injectBasePanelFragment(BasePanelFragment basePanelFragment) {
        }

        @Override
        public void injectColorPickerSheet(ColorPickerSheet colorPickerSheet) {
        }

        /**
         * The nav options come from UtilsModule on each injection, not from a slot of this
         * component.
         */
        @Override
        public void injectEditQuoteTextFragment(EditQuoteTextFragment editQuoteTextFragment) {
          editQuoteTextFragment.navOptions = UtilsModule.provideNavOptions();
          appComponent.getSettingsStore();
        }

        @Override
        public void injectEditorFragment(EditorFragment editorFragment) {
          editorFragment.appExecutors = appComponent.getPreferencesManager();
          editorFragment.prefsStorage = appComponent.getSettingsStore();
          editorFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectFavoriteQuotesFragment(FavoriteQuotesFragment favoriteQuotesFragment) {
          favoriteQuotesFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectFontSizeSheet(FontSizeSheet fontSizeSheet) {
        }

        @Override
        public void injectHashtagsFragment(HashtagsFragment hashtagsFragment) {
          hashtagsFragment.prefsStorage = appComponent.getSettingsStore();
        }

        /**
         * The NetworkChecker singleton goes into the field named draftDao. Go by the getter's
         * return type, not the field name.
         */
        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          homeFragment.draftDao = appComponent.getNotificationManager();
          homeFragment.prefsStorage = appComponent.getSettingsStore();
          homeFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          homeFragment.navOptions = UtilsModule.provideNavOptions();
        }

        @Override
        public void injectInviteFriendsDialog(InviteFriendsDialog inviteFriendsDialog) {
          inviteFriendsDialog.prefsStorage = appComponent.getSettingsStore();
          inviteFriendsDialog.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectIntroFeaturesFragment(IntroFeaturesFragment introFeaturesFragment) {
          UtilsModule.provideNavOptions();
          introFeaturesFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectLanguageSettingsBottomSheet(
            LanguageSettingsBottomSheet languageSettingsBottomSheet) {
          languageSettingsBottomSheet.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectManageLayersFragment(ManageLayersFragment manageLayersFragment) {
        }

        /**
         * The reminder scheduler slot holds a PrefsStore built on the settings store. It is filled
         * inline, so this fragment is the only place in this component that creates it.
         */
        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          appComponent.getSettingsStore();
          profileFragment.navOptions = UtilsModule.provideNavOptions();
          Object localObject = appComponent.reminderScheduler;
          if (localObject instanceof b_2) {
            synchronized (localObject) {
              localObject = appComponent.reminderScheduler;
              if (localObject instanceof b_2) {
                localObject = new PrefsStore(appComponent.getSettingsStore());
                a_2.a(appComponent.reminderScheduler, localObject);
                appComponent.reminderScheduler = localObject;
              }
            }
          }
          profileFragment.featuresManager = (PrefsStore) localObject;
          profileFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectQuotePageFragment(QuotePageFragment quotePageFragment) {
          quotePageFragment.appExecutors = appComponent.getPreferencesManager();
          quotePageFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          quotePageFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectQuotesPagerFragment(QuotesPagerFragment quotesPagerFragment) {
          quotesPagerFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          quotesPagerFragment.networkHandler = appComponent.getNotificationManager();
        }

        @Override
        public void injectRateUsDialog(RateUsDialog rateUsDialog) {
          rateUsDialog.prefsStorage = appComponent.getSettingsStore();
        }

        /**
         * The sharedPreferences slot is filled only here, from the module's context, and is shared
         * by every instance of this fragment.
         */
        @Override
        public void injectRemindersSettingsFragment(
            RemindersSettingsFragment remindersSettingsFragment) {
          remindersSettingsFragment.prefsStorage = appComponent.getSettingsStore();
          Object localObject = appComponent.sharedPreferences;
          if (localObject instanceof b_2) {
            synchronized (localObject) {
              localObject = appComponent.sharedPreferences;
              if (localObject instanceof b_2) {
                localObject = e.k_2.f(AppModule.provideContext(appComponent.applicationModule));
                a_2.a(appComponent.sharedPreferences, localObject);
                appComponent.sharedPreferences = localObject;
              }
            }
          }
          // This cast throws ClassCastException if the slot holds something other than
          // SharedPreferences.
          remindersSettingsFragment.sharedPreferences = (SharedPreferences) localObject;
        }

        @Override
        public void injectRotationSheet(RotationSheet rotationSheet) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectSelectColorFragment(SelectColorFragment selectColorFragment) {
        }

        @Override
        public void injectSelectFontSheet(SelectFontSheet selectFontSheet) {
          selectFontSheet.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectSelectFromFavoriteQuotesFragment(
            SelectFromFavoriteQuotesFragment selectFromFavoriteQuotesFragment) {
          selectFromFavoriteQuotesFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          settingsFragment.navOptions = UtilsModule.provideNavOptions();
          settingsFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectShadowSheetFragment(ShadowSheetFragment shadowSheetFragment) {
        }

        @Override
        public void injectStrokeEditSheet(StrokeEditSheet strokeEditSheet) {
        }

        @Override
        public void injectSuggestNewQuoteFragment(SuggestNewQuoteFragment suggestNewQuoteFragment) {
          suggestNewQuoteFragment.networkHandler = appComponent.getNotificationManager();
          suggestNewQuoteFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectTextBackgroundSheet(TextBackgroundSheet textBackgroundSheet) {
        }

        @Override
        public void injectTextSpacingSheet(TextSpacingSheet textSpacingSheet) {
        }

        @Override
        public void injectTextStyleSheet(OpacityFragment textStyleSheet) {
        }

        @Override
        public void injectWatchAdDialog(WatchAdDialog watchAdDialog) {
          watchAdDialog.adManager = appComponent.getNotificationManager();
        }

        /**
         * The fragment uses its activity's factory, so fragments and their activity resolve view
         * models from the same key set.
         */
        @Override
        public mc.a_2.c_2 getViewModelFactory() {
          return activityComponent.getViewModelFactory();
        }
      }
    }
  }
}
