/*
 * Builds the app's shared objects and injects them into receivers, activities, fragments and view
 * models through a tree of components: the root component, an activity-retained component under
 * it, and activity, fragment and view-model components below that. Each shared object lives in a
 * volatile slot on the root that starts as a MemoizedSentinel and is filled on first request under
 * a double-checked lock, so every lower component gets the same instance from the root. Inject
 * methods assign those instances to fields of their target. View models are built anew on each
 * request by SwitchingProvider, looked up by class-name key in a map whose ten names must match
 * the key set handed to the view-model factory. Each builder passes its parent components down:
 * the retained component makes activity builders, the activity component makes fragment builders
 * and the factory, and fragments reuse their activity's factory.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.backgrounds.AppExecutors;
import app.backgrounds.NetworkChecker;
import app.backgrounds.PrefsHolder;
import app.backgrounds.PrefsStore;
import app.category.AppPreferences;
import app.category.CategoryDao;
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
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import quote.repo.CategoryRepository;
import quote.repo.FirestoreSource;
import quote.repo.FontRepository;
import quote.repo.QuoteRepository;
import quote.repo.SearchRepository;
import quote.repo.UsedCustomColorsStore;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.app.Service;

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
 * Slots that have a getter here are filled by that getter. Six slots have no getter:
 * searchRepository, colorRepository, suggestionRepository, themeController, reminderScheduler and
 * sharedPreferences. They are filled inline in provider cases and inject methods with the same
 * pattern. Any new reader of one of those must lock the same field the same way, or it may see a
 * second instance.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Handed to child builders so they can reach the root's slots.
   */
  public final AppComponentImpl self = this;

  // Each singleton slot holds a sentinel until it is first created.
  public volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Holds the FirebaseFirestore from AppModule.provideFirestore. The quote repository, the catalog
   * and the suggestion source all share it.
   */
  public volatile Object firestore = new MemoizedSentinel();

  /**
   * Holds an AppPreferences built on the application context. The repositories, FontRepository,
   * PrefsHolder, PrefsStore, the search and color stores and many inject methods read it.
   */
  public volatile Object settingsStore = new MemoizedSentinel();

  /**
   * Holds the QuoteLabDb from DatabaseModule. Every DAO getter calls getDatabase first, so all
   * DAOs come from this one database object.
   */
  public volatile Object database = new MemoizedSentinel();

  /**
   * Holds the QuoteDao that getFavoriteDao takes from the database.
   */
  public volatile Object favoriteDao = new MemoizedSentinel();

  /**
   * Holds the VersionDao that getSearchDao takes from getCategorySubCategoryDao. QuoteRepository
   * and the catalog share it.
   */
  public volatile Object searchDao = new MemoizedSentinel();

  /**
   * Holds a NetworkChecker on the application context. It goes to both repositories and to the
   * home, pager, suggestion and watch-ad screens.
   */
  public volatile Object notificationManager = new MemoizedSentinel();

  /**
   * Holds the QuoteRepository used by the alarm receiver and by view-model cases 0 to 5.
   */
  public volatile Object quoteRepository = new MemoizedSentinel();

  /**
   * Holds the FirebaseAnalytics from AnalyticsModule, reached through the static getAnalytics.
   */
  public volatile Object analytics = new MemoizedSentinel();

  /**
   * Holds a PrefsHolder over the settings store, filled inside injectHostActivity.
   */
  public volatile Object themeController = new MemoizedSentinel();

  /**
   * Holds a PrefsStore over the settings store, filled inside injectProfileFragment.
   */
  public volatile Object reminderScheduler = new MemoizedSentinel();

  /**
   * Holds the default SharedPreferences of the application context, filled inside
   * injectRemindersSettingsFragment.
   */
  public volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Holds the FontRepository over the settings store. The editor, quote-page and font-picker view
   * models share it.
   */
  public volatile Object fontRepository = new MemoizedSentinel();

  /**
   * Holds the CategoryDao from getMainCategoryDao, used here to build the catalog.
   */
  public volatile Object draftDao = new MemoizedSentinel();

  /**
   * Holds the SubCategoryDao shared by the catalog and SearchRepository.
   */
  public volatile Object hashtagDao = new MemoizedSentinel();

  /**
   * Holds the CategoryRepository built by getQuoteCatalog.
   */
  public volatile Object quoteCatalog = new MemoizedSentinel();

  /**
   * Holds the SearchRepository created by view-model case 6.
   */
  public volatile Object searchRepository = new MemoizedSentinel();

  /**
   * Holds the UsedCustomColorsStore created by view-model case 7.
   */
  public volatile Object colorRepository = new MemoizedSentinel();

  /**
   * Holds the FirestoreSource created by view-model case 9.
   */
  public volatile Object suggestionRepository = new MemoizedSentinel();

  /**
   * Source of the Context and the Application object. Getters that need a Context read it, and so
   * does the view-model factory.
   */
  public final ApplicationContextModule applicationModule;

  public AppComponentImpl(ApplicationContextModule applicationModuleParam,
      ActivityRetainedBuilder activityRetainedBuilderParam) {
    // No shared object is made here. Each slot fills on its first request, so creation cost lands
    // on first use.
    this.applicationModule = applicationModuleParam;
  }

  /**
   * The application object gets no fields set.
   */
  @Override
  public void injectApplication(QuoteLabApplication paramApplication) {
  }

  @Override
  public void injectAlarmReceiver(AlarmReceiver paramAlarmReceiver) {
    // getQuoteRepository runs first and may create the executors, Firestore, the settings store,
    // the database, two DAOs and the network checker. The next two calls then return those same
    // memoized objects. As a result, the receiver's appExecutors and prefsStorage are the very
    // instances held inside its repository.
    paramAlarmReceiver.quoteRepository = getQuoteRepository();
    paramAlarmReceiver.appExecutors = getPreferencesManager();
    paramAlarmReceiver.prefsStorage = getSettingsStore();
  }

  @Override
  public void injectBootReceiver(BootReceiver paramBootReceiver) {
    // Needs only the settings store, which is created here if no earlier request made it.
    paramBootReceiver.prefsStorage = getSettingsStore();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new builder on each call, bound to this root.
    return new ServiceComponentBuilderImpl(self, null);
  }

  /**
   * Double-checked lock. The volatile slot is read once into a local, so once the value is in
   * place the fast path needs only one read and never locks. While the slot still holds a MemoizedSentinel
   * instance, the lock is taken on that instance, so each slot has its own monitor and different
   * singletons never wait on each other. The slot is read again inside the lock because another
   * thread may have filled it in the meantime. The slot is assigned last, after construction, so
   * other threads see either the old MemoizedSentinel or the finished object. The final cast throws
   * ClassCastException if the slot ever held a different type.
   */
  public static FirebaseAnalytics getAnalytics(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.analytics;
    if (localObject1 instanceof MemoizedSentinel) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.analytics;
        if (localObject1 instanceof MemoizedSentinel) {
          localObject1 = AnalyticsModule.provideAnalytics();
          // DoubleCheck.reentrantCheck throws IllegalStateException if the slot no longer holds a
          // sentinel and holds a different object. That can only happen if building the value
          // asked for this same singleton again on the same thread, because the monitor is
          // reentrant.
          DoubleCheck.reentrantCheck(appComponentImpl.analytics, localObject1);
          appComponentImpl.analytics = localObject1;
        }
      }
    }
    return (FirebaseAnalytics) localObject1;
  }

  public static FontRepository getFontRepository(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.fontRepository;
    if (localObject1 instanceof MemoizedSentinel) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.fontRepository;
        if (localObject1 instanceof MemoizedSentinel) {
          // The only dependency is the settings store, so a first call may create AppPreferences
          // while holding this slot's monitor. The lock order is fontRepository, then
          // settingsStore.
          localObject1 = new FontRepository(appComponentImpl.getSettingsStore());
          DoubleCheck.reentrantCheck(appComponentImpl.fontRepository, localObject1);
          appComponentImpl.fontRepository = localObject1;
        }
      }
    }
    return (FontRepository) localObject1;
  }

  /**
   * Building the catalog may create up to eight other singletons while this lock is held. Each of
   * those takes only its own slot's monitor. The argument order has to match the CategoryRepository
   * constructor.
   */
  public static CategoryRepository getQuoteCatalog(AppComponentImpl appComponentImpl) {
    Object localObject1 = appComponentImpl.quoteCatalog;
    if (localObject1 instanceof MemoizedSentinel) {
      synchronized (localObject1) {
        localObject1 = appComponentImpl.quoteCatalog;
        if (localObject1 instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right. getDatabase therefore fills the database slot
          // before getDraftDao, getSearchDao and getHashtagDao each read it back. The three DAOs
          // thus share one database object.
          localObject1 = new CategoryRepository(
                  appComponentImpl.getPreferencesManager(),
                  appComponentImpl.getFirestore(),
                  appComponentImpl.getSettingsStore(),
                  appComponentImpl.getDatabase(),
                  appComponentImpl.getDraftDao(),
                  appComponentImpl.getSearchDao(),
                  appComponentImpl.getHashtagDao(),
                  appComponentImpl.getNotificationManager());
          // The same reentrancy guard applies here. A recursive request for the catalog during its
          // own construction would throw instead of storing a second object.
          DoubleCheck.reentrantCheck(appComponentImpl.quoteCatalog, localObject1);
          appComponentImpl.quoteCatalog = localObject1;
        }
      }
    }
    return (CategoryRepository) localObject1;
  }

  /**
   * Returns the shared AppExecutors. Building it touches no other slot, so no second slot monitor
   * is taken from here.
   */
  public AppExecutors getPreferencesManager() {
    Object localObject = preferencesManager;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = preferencesManager;
        if (localObject instanceof MemoizedSentinel) {
          localObject = new AppExecutors();
          DoubleCheck.reentrantCheck(preferencesManager, localObject);
          preferencesManager = localObject;
        }
      }
    }
    return (AppExecutors) localObject;
  }

  public CategoryDao getDraftDao() {
    Object localObject = draftDao;
    if (localObject instanceof MemoizedSentinel) {
      // The database is fetched while this slot's monitor is held, so the lock order is draftDao,
      // then database.
      synchronized (localObject) {
        localObject = draftDao;
        if (localObject instanceof MemoizedSentinel) {
          QuoteLabDb quoteLabDb = getDatabase();
          // Throws if getDatabase handed back null, before any DAO method is called on it.
          Intrinsics.checkNotNullParameter(quoteLabDb, "db");
          localObject = quoteLabDb.getMainCategoryDao();
          // Throws NullPointerException if the database accessor returns null. The slot then keeps
          // its MemoizedSentinel instance, so a later call tries again.
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(draftDao, localObject);
          draftDao = localObject;
        }
      }
    }
    return (CategoryDao) localObject;
  }

  public FirebaseFirestore getFirestore() {
    Object localObject = firestore;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = firestore;
        if (localObject instanceof MemoizedSentinel) {
          // Has no dependencies; the instance comes straight from AppModule.provideFirestore.
          localObject = AppModule.provideFirestore();
          DoubleCheck.reentrantCheck(firestore, localObject);
          firestore = localObject;
        }
      }
    }
    return (FirebaseFirestore) localObject;
  }

  public NetworkChecker getNotificationManager() {
    Object localObject = notificationManager;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = notificationManager;
        if (localObject instanceof MemoizedSentinel) {
          // Built on the Context from AppModule.provideContext, which reads applicationModule.
          localObject = new NetworkChecker(AppModule.provideContext(applicationModule));
          DoubleCheck.reentrantCheck(notificationManager, localObject);
          notificationManager = localObject;
        }
      }
    }
    return (NetworkChecker) localObject;
  }

  public AppPreferences getSettingsStore() {
    Object localObject = settingsStore;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = settingsStore;
        if (localObject instanceof MemoizedSentinel) {
          // Built on the same Context. Its monitor is often taken while another slot's monitor is
          // held, such as fontRepository, quoteRepository or the catalog.
          localObject = new AppPreferences(AppModule.provideContext(applicationModule));
          DoubleCheck.reentrantCheck(settingsStore, localObject);
          settingsStore = localObject;
        }
      }
    }
    return (AppPreferences) localObject;
  }

  public QuoteDao getFavoriteDao() {
    Object localObject = favoriteDao;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = favoriteDao;
        if (localObject instanceof MemoizedSentinel) {
          // The lock order is favoriteDao, then database, the same as the other DAO getters.
          QuoteLabDb quoteLabDb = getDatabase();
          Intrinsics.checkNotNullParameter(quoteLabDb, "db");
          localObject = quoteLabDb.getQuoteDao();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(favoriteDao, localObject);
          favoriteDao = localObject;
        }
      }
    }
    return (QuoteDao) localObject;
  }

  public QuoteLabDb getDatabase() {
    Object localObject = database;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = database;
        if (localObject instanceof MemoizedSentinel) {
          // One database per root component. If provideDatabase throws, the slot keeps its
          // sentinel and the next call tries again.
          localObject = DatabaseModule.provideDatabase(AppModule.provideContext(applicationModule));
          DoubleCheck.reentrantCheck(database, localObject);
          database = localObject;
        }
      }
    }
    return (QuoteLabDb) localObject;
  }

  public QuoteRepository getQuoteRepository() {
    Object localObject = quoteRepository;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = quoteRepository;
        if (localObject instanceof MemoizedSentinel) {
          // The six arguments must stay in the QuoteRepository constructor's order. getFavoriteDao
          // may create the database, and getSearchDao then finds it already filled.
          localObject = new QuoteRepository(
                  getPreferencesManager(),
                  getFirestore(),
                  getSettingsStore(),
                  getFavoriteDao(),
                  getSearchDao(),
                  getNotificationManager());
          DoubleCheck.reentrantCheck(quoteRepository, localObject);
          quoteRepository = localObject;
        }
      }
    }
    return (QuoteRepository) localObject;
  }

  public SubCategoryDao getHashtagDao() {
    Object localObject = hashtagDao;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = hashtagDao;
        if (localObject instanceof MemoizedSentinel) {
          QuoteLabDb quoteLabDb = getDatabase();
          Intrinsics.checkNotNullParameter(quoteLabDb, "db");
          // getSubCategoryDao supplies the DAO stored here. A null result is rejected on the next
          // line, leaving the slot unfilled.
          localObject = quoteLabDb.getSubCategoryDao();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(hashtagDao, localObject);
          hashtagDao = localObject;
        }
      }
    }
    return (SubCategoryDao) localObject;
  }

  public VersionDao getSearchDao() {
    Object localObject = searchDao;
    if (localObject instanceof MemoizedSentinel) {
      synchronized (localObject) {
        localObject = searchDao;
        if (localObject instanceof MemoizedSentinel) {
          QuoteLabDb quoteLabDb = getDatabase();
          Intrinsics.checkNotNullParameter(quoteLabDb, "db");
          // getCategorySubCategoryDao is the accessor that supplies this VersionDao.
          localObject = quoteLabDb.getCategorySubCategoryDao();
          Objects.requireNonNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(searchDao, localObject);
          searchDao = localObject;
        }
      }
    }
    return (VersionDao) localObject;
  }

  /**
   * service() keeps nothing and returns this so calls can chain. build() throws on every call, so
   * no ServiceComponent can come out of this builder.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilderImpl(AppComponentImpl appComponentParam,
        ActivityRetainedBuilder Param) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      return this;
    }

    /** The app declares no service, so no service component is ever asked for. */
    @Override
    public ServiceComponent build() {
      throw new UnsupportedOperationException("QuoteLab has no Hilt services");
    }
  }

  /**
   * Sits between the root and the activity components. Its own slot holds the retained lifecycle,
   * and it reaches shared objects through the root it was given.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final AppComponentImpl appComponent;

    /**
     * Holds the ActivityRetainedLifecycle, one per retained component, unlike the root's slots,
     * which are shared by all.
     */
    public volatile Object viewModelComponentBuilder = new MemoizedSentinel();

    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentParam,
        ActivityRetainedBuilder Param1) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a fresh builder each call. Every activity component built from it shares this
      // retained component and the root.
      return new ActivityComponentBuilderImpl(appComponent, self, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object localObject = viewModelComponentBuilder;
      if (localObject instanceof MemoizedSentinel) {
        synchronized (localObject) {
          localObject = viewModelComponentBuilder;
          if (localObject instanceof MemoizedSentinel) {
            // Created on first request from the lifecycle factory, then returned for every later
            // call on this retained component.
            localObject = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(viewModelComponentBuilder, localObject);
            viewModelComponentBuilder = localObject;
          }
        }
      }
      return (ActivityRetainedLifecycle) localObject;
    }

    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public Activity activity;

      public ActivityComponentBuilderImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          ActivityRetainedBuilder Param2) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }

      @Override
      public ActivityComponentBuilderImpl activity(Activity activityParam) {
        // A null activity fails here with NullPointerException, at set time rather than in
        // build().
        this.activity = Objects.requireNonNull(activityParam);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Hands over whatever activity the field holds at this moment.
        return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
      }
    }

    /**
     * Each build() of ViewModelBuilderImpl makes a new instance. Its cached providers belong to
     * that instance and are not shared with other view-model components.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl self = this;

      /**
       * The provider fields stay null until the first getHiltViewModelMap call on this instance
       * and are then reused.
       */
      public volatile Provider<EditorViewModel> editorViewModelProvider;

      public volatile Provider<FavoriteQuotesViewModel> favoriteQuotesViewModelProvider;

      public volatile Provider<HomeViewModel> homeViewModelProvider;

      public volatile Provider<HostViewModel> hostViewModelProvider;

      public volatile Provider<QuotePageViewModel> quotePageViewModelProvider;

      public volatile Provider<QuotesPagerViewModel> quotesPagerViewModelProvider;

      public volatile Provider<SearchViewModel> searchViewModelProvider;

      public volatile Provider<SelectColorViewModel> selectColorViewModelProvider;

      public volatile Provider<SelectFontViewModel> selectFontViewModelProvider;

      public volatile Provider<SuggestNewQuoteViewModel> suggestNewQuoteViewModelProvider;

      public ViewModelComponentImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of ten matches the ten put calls below. Guava's build() throws
        // IllegalArgumentException if two put calls use the same key.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
        Provider<EditorViewModel> editorProvider = editorViewModelProvider;
        // The null check takes no lock. Two threads building the map at once may each create a
        // provider, and the later write wins. Both providers hold the same component and id, so
        // they build the same kind of view model.
        if (editorProvider == null) {
          editorProvider = new SwitchingProvider<EditorViewModel>(appComponent, activityRetainedComponent, self, 0);
          editorViewModelProvider = editorProvider;
        }
        // Keys are fully qualified class names and must match, character for character, the
        // strings in getHiltInternalFactoryFactory. Provider ids follow the switch in
        // SwitchingProvider.get; for example, the SearchViewModel key gets id 6, which selects
        // case 6.
        builder.put("com.velnofen.quotelab.ui.editor.EditorViewModel", editorProvider);
        Provider<FavoriteQuotesViewModel> favoriteQuotesProvider = favoriteQuotesViewModelProvider;
        if (favoriteQuotesProvider == null) {
          favoriteQuotesProvider = new SwitchingProvider<FavoriteQuotesViewModel>(appComponent, activityRetainedComponent, self, 1);
          favoriteQuotesViewModelProvider = favoriteQuotesProvider;
        }
        builder.put("com.velnofen.quotelab.ui.favorites.FavoriteQuotesViewModel", favoriteQuotesProvider);
        Provider<HomeViewModel> homeProvider = this.homeViewModelProvider;
        if (homeProvider == null) {
          homeProvider = new SwitchingProvider<HomeViewModel>(appComponent, activityRetainedComponent, self, 2);
          this.homeViewModelProvider = homeProvider;
        }
        builder.put("com.velnofen.quotelab.ui.home.HomeViewModel", homeProvider);
        Provider<HostViewModel> hostProvider = this.hostViewModelProvider;
        if (hostProvider == null) {
          hostProvider = new SwitchingProvider<HostViewModel>(appComponent, activityRetainedComponent, self, 3);
          this.hostViewModelProvider = hostProvider;
        }
        builder.put("com.velnofen.quotelab.ui.host.HostViewModel", hostProvider);
        Provider<QuotePageViewModel> quotePageProvider = quotePageViewModelProvider;
        if (quotePageProvider == null) {
          quotePageProvider = new SwitchingProvider<QuotePageViewModel>(appComponent, activityRetainedComponent, self, 4);
          quotePageViewModelProvider = quotePageProvider;
        }
        builder.put("com.velnofen.quotelab.ui.quotepager.QuotePageViewModel", quotePageProvider);
        Provider<QuotesPagerViewModel> quotesPagerProvider = this.quotesPagerViewModelProvider;
        if (quotesPagerProvider == null) {
          quotesPagerProvider = new SwitchingProvider<QuotesPagerViewModel>(appComponent, activityRetainedComponent, self, 5);
          this.quotesPagerViewModelProvider = quotesPagerProvider;
        }
        builder.put("com.velnofen.quotelab.ui.quotepager.QuotesPagerViewModel", quotesPagerProvider);
        Provider<SearchViewModel> searchProvider = this.searchViewModelProvider;
        if (searchProvider == null) {
          searchProvider = new SwitchingProvider<SearchViewModel>(appComponent, activityRetainedComponent, self, 6);
          this.searchViewModelProvider = searchProvider;
        }
        builder.put("com.velnofen.quotelab.ui.home.search.SearchViewModel", searchProvider);
        Provider<SelectColorViewModel> selectColorProvider = this.selectColorViewModelProvider;
        if (selectColorProvider == null) {
          selectColorProvider = new SwitchingProvider<SelectColorViewModel>(appComponent, activityRetainedComponent, self, 7);
          this.selectColorViewModelProvider = selectColorProvider;
        }
        builder.put("com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel", selectColorProvider);
        Provider<SelectFontViewModel> selectFontProvider = selectFontViewModelProvider;
        if (selectFontProvider == null) {
          selectFontProvider = new SwitchingProvider<SelectFontViewModel>(appComponent, activityRetainedComponent, self, 8);
          selectFontViewModelProvider = selectFontProvider;
        }
        builder.put("com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel", selectFontProvider);
        Provider<SuggestNewQuoteViewModel> suggestNewQuoteProvider = this.suggestNewQuoteViewModelProvider;
        if (suggestNewQuoteProvider == null) {
          suggestNewQuoteProvider = new SwitchingProvider<SuggestNewQuoteViewModel>(appComponent, activityRetainedComponent, self, 9);
          this.suggestNewQuoteViewModelProvider = suggestNewQuoteProvider;
        }
        builder.put("com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteViewModel", suggestNewQuoteProvider);
        // The map is immutable, but its providers build a new view model on every get().
        return builder.build();
      }

      /**
       * One class serves all ten view models. The two fields it keeps, the view-model component
       * and an id, pick the constructor to run.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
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
          // Each call constructs a new view model. The repositories it receives come from the
          // root's memoized slots, so all view models share them.
          switch (providerId) {
            case 0:
            // EditorSettings is created fresh for each editor view model; no slot holds it.
            return (T) new EditorViewModel(
                    viewModelComponent.appComponent.getQuoteRepository(),
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent),
                    new EditorSettings());

            case 1:
            return (T) new FavoriteQuotesViewModel(viewModelComponent.appComponent.getQuoteRepository());

            case 2:
            // The catalog is fetched before the quote repository. Both reuse the root's executors,
            // Firestore, settings store, VersionDao and network checker.
            return (T) new HomeViewModel(
                    AppComponentImpl.getQuoteCatalog(viewModelComponent.appComponent),
                    viewModelComponent.appComponent.getQuoteRepository());

            case 3:
            return (T) new HostViewModel(viewModelComponent.appComponent.getQuoteRepository());

            case 4:
            // Receives the same QuoteRepository, CategoryRepository and FontRepository as every
            // other view model that asks for them.
            return (T) new QuotePageViewModel(
                    viewModelComponent.appComponent.getQuoteRepository(),
                    AppComponentImpl.getQuoteCatalog(viewModelComponent.appComponent),
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent));

            case 5:
            return (T) new QuotesPagerViewModel(viewModelComponent.appComponent.getQuoteRepository());

            case 6: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              // SearchRepository has no getter on the root, so this case fills the root's
              // searchRepository slot with the same double-checked pattern. Later SearchViewModels
              // reuse that object.
              Object localObject = appComponent.searchRepository;
              if (localObject instanceof MemoizedSentinel) {
                synchronized (localObject) {
                  localObject = appComponent.searchRepository;
                  if (localObject instanceof MemoizedSentinel) {
                    // Both dependencies are fetched while this monitor is held. The lock order is
                    // searchRepository, then settingsStore, then hashtagDao and database.
                    AppPreferences settings = appComponent.getSettingsStore();
                    SubCategoryDao subCategoryDao = appComponent.getHashtagDao();
                    localObject = new SearchRepository(settings, subCategoryDao);
                    DoubleCheck.reentrantCheck(appComponent.searchRepository, localObject);
                    appComponent.searchRepository = localObject;
                  }
                }
              }
              return (T) new SearchViewModel((SearchRepository) localObject);
            }

            case 7: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              Object localObject = appComponent.colorRepository;
              if (localObject instanceof MemoizedSentinel) {
                synchronized (localObject) {
                  localObject = appComponent.colorRepository;
                  if (localObject instanceof MemoizedSentinel) {
                    AppPreferences settings = appComponent.getSettingsStore();
                    // The color store wraps the shared settings store. Its slot on the root is
                    // filled once and reused by later SelectColorViewModels.
                    localObject = new UsedCustomColorsStore(settings);
                    DoubleCheck.reentrantCheck(appComponent.colorRepository, localObject);
                    appComponent.colorRepository = localObject;
                  }
                }
              }
              return (T) new SelectColorViewModel((UsedCustomColorsStore) localObject);
            }

            case 8:
            // The settings store passed here is the same AppPreferences object already held inside
            // the FontRepository.
            return (T) new SelectFontViewModel(
                    AppComponentImpl.getFontRepository(viewModelComponent.appComponent),
                    viewModelComponent.appComponent.getSettingsStore());

            case 9: {
              AppComponentImpl appComponent = viewModelComponent.appComponent;
              Object localObject = appComponent.suggestionRepository;
              if (localObject instanceof MemoizedSentinel) {
                synchronized (localObject) {
                  localObject = appComponent.suggestionRepository;
                  if (localObject instanceof MemoizedSentinel) {
                    FirebaseFirestore firestore = appComponent.getFirestore();
                    // Wraps the shared Firestore instance. The lock order is suggestionRepository,
                    // then firestore.
                    localObject = new FirestoreSource(firestore);
                    DoubleCheck.reentrantCheck(appComponent.suggestionRepository, localObject);
                    appComponent.suggestionRepository = localObject;
                  }
                }
              }
              return (T) new SuggestNewQuoteViewModel((FirestoreSource) localObject);
            }

            default:
            // Reached only by a SwitchingProvider made with an id outside 0 to 9. The
            // AssertionError carries that id as its message.
            throw new AssertionError(providerId);
          }
        }
      }
    }

    /**
     * Handed to the view-model factory. Each build() yields a fresh ViewModelComponentImpl tied to
     * the same root and retained component.
     */
    public static final class ViewModelBuilderImpl implements ViewModelComponentBuilder {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public SavedStateHandle savedStateHandle;

      public ViewModelBuilderImpl(AppComponentImpl appComponentParam,
          ActivityRetainedComponentImpl activityRetainedComponentParam,
          ActivityRetainedBuilder Param2) {
        this.appComponent = appComponentParam;
        this.activityRetainedComponent = activityRetainedComponentParam;
      }

      @Override
      public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with NullPointerException, at set time.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
      }
    }

    /**
     * Serves one activity. Its inject methods read the root's slots, and it builds both fragment
     * builders and the view-model factory.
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

      @Override
      public void injectHostActivity(HostActivity hostActivity) {
        // Executors, analytics and settings come from root slots, so the activity shares them with
        // fragments and receivers.
        hostActivity.appExecutors = appComponent.getPreferencesManager();
        hostActivity.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        hostActivity.prefsStorage = appComponent.getSettingsStore();
        // themeController has no root getter, so the slot is filled here. The PrefsHolder wraps
        // the same settings store just assigned to prefsStorage.
        Object localObject = appComponent.themeController;
        if (localObject instanceof MemoizedSentinel) {
          synchronized (localObject) {
            localObject = appComponent.themeController;
            if (localObject instanceof MemoizedSentinel) {
              localObject = new PrefsHolder(appComponent.getSettingsStore());
              DoubleCheck.reentrantCheck(appComponent.themeController, localObject);
              appComponent.themeController = localObject;
            }
          }
        }
        hostActivity.stringsProvider = (PrefsHolder) localObject;
      }

      @Override
      public void injectIntroActivity(IntroActivity introActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        // Only the settings store is injected.
        splashActivity.prefsStorage = appComponent.getSettingsStore();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder carries the root, the retained component and this activity component, so
        // fragments reach all three.
        return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent, self, null);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is assembled on each call. The Application comes from the context module
        // and must not be null, or the next line throws.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // These four names fill indices 6 to 9 of the full array below.
        String[] remainingKeys = {"com.velnofen.quotelab.ui.home.search.SearchViewModel",
                "com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel",
                "com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel",
                "com.velnofen.quotelab.ui.profile.suggestNewQuote.SuggestNewQuoteViewModel"};
        Preconditions.checkArgument(true, "the total number of elements must fit in an int");
        // The array length 10 matches the count passed to ImmutableSet.copyOf and the map size in
        // getViewModelProviders.
        String[] keys = new String[10];
        keys[0] = "com.velnofen.quotelab.ui.editor.EditorViewModel";
        keys[1] = "com.velnofen.quotelab.ui.favorites.FavoriteQuotesViewModel";
        keys[2] = "com.velnofen.quotelab.ui.home.HomeViewModel";
        keys[3] = "com.velnofen.quotelab.ui.host.HostViewModel";
        keys[4] = "com.velnofen.quotelab.ui.quotepager.QuotePageViewModel";
        keys[5] = "com.velnofen.quotelab.ui.quotepager.QuotesPagerViewModel";
        // After the copy, the array reads Editor, FavoriteQuotes, Home, Host, QuotePage,
        // QuotesPager, Search, SelectColor, SelectFont, SuggestNewQuote. That is the same order as
        // the map's put calls.
        System.arraycopy(remainingKeys, 0, keys, 6, 4);
        // copyOf keeps insertion order and drops repeats, so a name listed twice would shrink the
        // set without any error.
        ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(keys);
        // Created with no SavedStateHandle set; savedStateHandle() is the setter for it.
        ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(appComponent, activityRetainedComponent, null);
        // The factory receives the application, the set of view-model names and the builder that
        // makes a view-model component for each request.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelBuilder);
      }

      public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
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

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragmentParam) {
          // A null fragment fails here with NullPointerException.
          this.fragment = Objects.requireNonNull(fragmentParam);
          return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
          // Passes the fragment held at this moment, along with all three parent components.
          return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
      }

      /**
       * Keeps the root for field injection and the activity component for view-model factory
       * requests.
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

        @Override
        public void injectEditQuoteTextFragment(EditQuoteTextFragment editQuoteTextFragment) {
          // navOptions comes straight from UtilsModule.provideNavOptions on every injection; no
          // root slot holds it.
          editQuoteTextFragment.navOptions = UtilsModule.provideNavOptions();
          appComponent.getSettingsStore();
        }

        @Override
        public void injectEditorFragment(EditorFragment editorFragment) {
          // These are the same executors, settings store and analytics objects that the host
          // activity received.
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

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          // hostNavigator receives the shared NetworkChecker.
          homeFragment.hostNavigator = appComponent.getNotificationManager();
          homeFragment.prefsStorage = appComponent.getSettingsStore();
          homeFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          homeFragment.navOptions = UtilsModule.provideNavOptions();
        }

        @Override
        public void injectInviteFriendsDialog(InviteFriendsDialog inviteFriendsDialog) {
          // Receives the shared settings store and analytics.
          inviteFriendsDialog.prefsStorage = appComponent.getSettingsStore();
          inviteFriendsDialog.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectIntroFeaturesFragment(IntroFeaturesFragment introFeaturesFragment) {
          UtilsModule.provideNavOptions();
          // prefsStorage receives the shared settings store.
          introFeaturesFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectLanguageSettingsBottomSheet(
            LanguageSettingsBottomSheet languageSettingsBottomSheet) {
          // Receives the same settings store as the other settings screens.
          languageSettingsBottomSheet.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectManageLayersFragment(ManageLayersFragment manageLayersFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          appComponent.getSettingsStore();
          profileFragment.navOptions = UtilsModule.provideNavOptions();
          // reminderScheduler has no root getter, so the slot is filled here. It holds a
          // PrefsStore over the settings store and is assigned to featuresManager.
          Object localObject = appComponent.reminderScheduler;
          if (localObject instanceof MemoizedSentinel) {
            synchronized (localObject) {
              localObject = appComponent.reminderScheduler;
              if (localObject instanceof MemoizedSentinel) {
                localObject = new PrefsStore(appComponent.getSettingsStore());
                DoubleCheck.reentrantCheck(appComponent.reminderScheduler, localObject);
                appComponent.reminderScheduler = localObject;
              }
            }
          }
          profileFragment.featuresManager = (PrefsStore) localObject;
          profileFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectQuotePageFragment(QuotePageFragment quotePageFragment) {
          // The page fragment gets the same executors, analytics and settings objects as the
          // editor fragment.
          quotePageFragment.appExecutors = appComponent.getPreferencesManager();
          quotePageFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          quotePageFragment.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectQuotesPagerFragment(QuotesPagerFragment quotesPagerFragment) {
          quotesPagerFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
          // networkHandler receives the same NetworkChecker that the home fragment gets as
          // hostNavigator.
          quotesPagerFragment.networkHandler = appComponent.getNotificationManager();
        }

        @Override
        public void injectRateUsDialog(RateUsDialog rateUsDialog) {
          // Receives the shared settings store.
          rateUsDialog.prefsStorage = appComponent.getSettingsStore();
        }

        @Override
        public void injectRemindersSettingsFragment(
            RemindersSettingsFragment remindersSettingsFragment) {
          remindersSettingsFragment.prefsStorage = appComponent.getSettingsStore();
          // The SharedPreferences comes from PreferenceManager's default file for the application
          // context. The slot keeps it for later reminder screens.
          Object localObject = appComponent.sharedPreferences;
          if (localObject instanceof MemoizedSentinel) {
            synchronized (localObject) {
              localObject = appComponent.sharedPreferences;
              if (localObject instanceof MemoizedSentinel) {
                localObject = PreferenceManager.getDefaultSharedPreferences(AppModule.provideContext(appComponent.applicationModule));
                DoubleCheck.reentrantCheck(appComponent.sharedPreferences, localObject);
                appComponent.sharedPreferences = localObject;
              }
            }
          }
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
          // Only analytics is injected.
          selectFontSheet.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectSelectFromFavoriteQuotesFragment(
            SelectFromFavoriteQuotesFragment selectFromFavoriteQuotesFragment) {
          // Only analytics is injected.
          selectFromFavoriteQuotesFragment.firebaseAnalytics = AppComponentImpl.getAnalytics(appComponent);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          // navOptions comes directly from UtilsModule, with settings from the root slot.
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
          // Receives the shared NetworkChecker and settings store.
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
          // adManager receives the NetworkChecker, the same instance given to the home and pager
          // fragments.
          watchAdDialog.adManager = appComponent.getNotificationManager();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments use their activity's factory. Each call builds a new factory with the same
          // ten names and a builder tied to the same retained component.
          return activityComponent.getHiltInternalFactoryFactory();
        }
      }
    }
  }
}
