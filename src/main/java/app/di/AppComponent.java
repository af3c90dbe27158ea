/*
 * Builds and caches the app's object graph. The application-level component lazily builds
 * singletons: an HTTP client, a Gson converter, Retrofit, the image API, a Room database and its
 * DAO. Nested inner classes form the retained, activity and fragment levels, and each reaches back
 * to the levels above it through its outer instance. Control runs from AppComponentBuilder to this
 * class, then through retainedComponentBuilder to ActivityComponent, ActivityBuilder to
 * ActivityViewModelComponent, and FragmentBuilder to FragmentComponent. Each lazy value uses
 * double-checked locking on its own sentinel, so it is built at most once per owning component.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.data.ImageDataSources;
import app.data.RecentImageDaoHolder;
import app.data.RemoteApiHolder;
import app.data.local.ImageDao;
import app.data.remote.ImageApi;
import app.util.AppModule;
import app.viewmodel.MainViewModelFactory;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;
import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.data.roomdb.MayaDatabase;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent extends AppComponentBase {
  /**
   * Wraps the Application passed to the builder; every Context and Application value in this class
   * is read from it.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Filled lazily without a lock by getMainViewModelFactory. Two racing threads may each create an
   * ApplicationProvider, and either one may end up stored.
   */
  public volatile Provider<Application> applicationProvider;

  /**
   * Supplies provideRetrofit and provideImageApi; build creates a default AppModule when none was
   * set.
   */
  public final AppModule appModule;

  /**
   * Each lazy field starts as its own MemoizedSentinel, which marks it as unbuilt and is also the
   * lock that guards it. The fields are volatile so a reader that skips the lock sees the stored
   * value.
   */
  public volatile Object okHttpClient = new MemoizedSentinel();

  public volatile Object gsonConverterFactory = new MemoizedSentinel();

  public volatile Object retrofit = new MemoizedSentinel();

  public volatile Object imageApi = new MemoizedSentinel();

  /**
   * One MayaDatabase for the whole app component, shared by every ActivityComponent built from it.
   */
  public volatile Object database = new MemoizedSentinel();

  public volatile Object imageDao = new MemoizedSentinel();

  /**
   * Only stores the two modules; nothing is built until a getter is first called.
   */
  public AppComponent(
      ApplicationContextModule applicationContextModuleParam,
      final AppModule appModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
  }

  /**
   * applicationContextModule must be set on the returned builder before build, or build throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Creates one Gson with default settings and wraps it in a converter factory; later calls return
   * that same factory.
   */
  public final GsonConverterFactory getGsonConverterFactory() {
    // Double-checked lazy initialization: the sentinel marks a value not created yet.
    Object localInstance = gsonConverterFactory;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks on the sentinel read above. Re-reading the field inside the lock picks up a value
      // another thread stored while this one waited.
      synchronized (localInstance) {
        localInstance = gsonConverterFactory;
        if (localInstance instanceof MemoizedSentinel) {
          Gson gson = new Gson();
          localInstance = GsonConverterFactory.create(gson);
          // Throws IllegalStateException if a nested call during construction already stored a
          // different value, instead of silently replacing it.
          DoubleCheck.reentrantCheck(gsonConverterFactory, localInstance);
          // The volatile write publishes the finished object; later callers see a non-sentinel
          // value and skip the lock.
          gsonConverterFactory = localInstance;
        }
      }
    }
    return (GsonConverterFactory) localInstance;
  }

  /**
   * Builds the Room database named image_db from the application context, once per app component.
   */
  public final MayaDatabase getDatabase() {
    Object localInstance = database;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = database;
        if (localInstance instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          MayaDatabase builtDatabase = Room.databaseBuilder(context, MayaDatabase.class, "image_db").build();
          localInstance = builtDatabase;
          DoubleCheck.reentrantCheck(database, localInstance);
          database = localInstance;
        }
      }
    }
    return (MayaDatabase) localInstance;
  }

  /**
   * Builds one client with 15-second read and connect timeouts; any other timeouts keep OkHttp's
   * defaults.
   */
  public final OkHttpClient getOkHttpClient() {
    Object localInstance = okHttpClient;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = okHttpClient;
        if (localInstance instanceof MemoizedSentinel) {
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // 15L in TimeUnit.SECONDS is 15 000 ms, and the connect timeout below uses the same
          // value.
          clientBuilder.readTimeout(15L, unit);
          clientBuilder.connectTimeout(15L, unit);
          localInstance = clientBuilder.build();
          DoubleCheck.reentrantCheck(okHttpClient, localInstance);
          okHttpClient = localInstance;
        }
      }
    }
    return (OkHttpClient) localInstance;
  }

  @Override
  public void injectApplication(MyApplication application) {
  }

  /**
   * Returns a new builder on each call. Each ActivityComponent it builds gets its own repository
   * cache, while the app-level singletons stay shared.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ViewModelBuilder();
  }

  /**
   * Builds Retrofit through AppModule from the cached client and converter factory, so every API
   * built from it shares one HTTP client.
   */
  public final Retrofit getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
          // This takes the client and converter-factory locks while holding this one. Keep lock nesting
          // one-way, from retrofit to its inputs and from the DAO to the database, so no cycle can
          // deadlock.
          localInstance = appModule.provideRetrofit(getOkHttpClient(), getGsonConverterFactory());
          DoubleCheck.reentrantCheck(retrofit, localInstance);
          retrofit = localInstance;
        }
      }
    }
    return (Retrofit) localInstance;
  }

  /**
   * Takes no inputs; each build returns a new ActivityComponent bound to this app component.
   */
  public final class ViewModelBuilder implements ActivityRetainedComponentBuilder {
    public ViewModelBuilder() {
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponent();
    }
  }

  /**
   * Retained-level component. It holds the ImageDataSources cache, so one repository serves every
   * activity and fragment component built beneath it.
   */
  public final class ActivityComponent extends ActivityComponentBase {
    /**
     * Set lazily and without a lock by getMainViewModelFactory, then reused by later factories.
     */
    public volatile Provider<ImageDataSources> imageRepositoryProvider;

    /**
     * Cached ImageDataSources for this component, filled on first use by ImageRepositoryProvider.
     */
    public volatile Object imageRepository = new MemoizedSentinel();

    public ActivityComponent() {
    }

    /**
     * Returns a new ActivityBuilder on each call; every activity component it builds shares this
     * component's repository.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder();
    }

    /**
     * Caches the ImageApi on the app component, so it lasts as long as the app, but wraps it in a
     * new RemoteApiHolder on each call.
     */
    public final RemoteApiHolder getRemoteDataSource() {
      AppComponent appComponent = AppComponent.this;
      Object localInstance = appComponent.imageApi;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = appComponent.imageApi;
          if (localInstance instanceof MemoizedSentinel) {
            // Holds the imageApi lock while getRetrofit takes the retrofit lock, which in turn
            // takes the client and converter locks.
            localInstance = appComponent.appModule.provideImageApi(appComponent.getRetrofit());
            DoubleCheck.reentrantCheck(appComponent.imageApi, localInstance);
            appComponent.imageApi = localInstance;
          }
        }
      }
      ImageApi imageApi = (ImageApi) localInstance;
      return new RemoteApiHolder(imageApi);
    }

    /**
     * The DAO is cached app-wide, but a new RecentImageDaoHolder wraps it on every call.
     */
    public final RecentImageDaoHolder getLocalDataSource() {
      AppComponent appComponent = AppComponent.this;
      Object localInstance = appComponent.imageDao;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = appComponent.imageDao;
          if (localInstance instanceof MemoizedSentinel) {
            // Takes the database lock while holding the DAO lock, the one-way order described at
            // getRetrofit.
            MayaDatabase mayaDatabase = appComponent.getDatabase();
            localInstance = mayaDatabase.imageDao();
            // A null DAO from Room fails here with NullPointerException rather than being cached.
            Preconditions.checkNotNull(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            DoubleCheck.reentrantCheck(appComponent.imageDao, localInstance);
            appComponent.imageDao = localInstance;
          }
        }
      }
      ImageDao dao = (ImageDao) localInstance;
      return new RecentImageDaoHolder(dao);
    }

    /**
     * Collects the activity before build; build throws IllegalStateException if activity was never
     * set.
     */
    public final class ActivityBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityBuilder() {
      }

      @Override
      public ActivityBuilder activity(Activity activityParam) {
        // Rejects a null activity immediately with NullPointerException.
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public ActivityViewModelComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityViewModelComponent(activity);
      }
    }

    /**
     * Provider handed to MainViewModelFactory. Every get returns the same ImageDataSources of the
     * enclosing ActivityComponent and builds it on the first call.
     */
    public final class ImageRepositoryProvider<T> implements Provider<T> {
      public ImageRepositoryProvider(int id) {
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T)getImageRepository();
      }

      private T getImageRepository() {
        ActivityComponent activityComponent = ActivityComponent.this;
        Object localInstance = activityComponent.imageRepository;
        if (localInstance instanceof MemoizedSentinel) {
          synchronized (localInstance) {
            localInstance = activityComponent.imageRepository;
            if (localInstance instanceof MemoizedSentinel) {
              // Both sources are built while the repository lock is held, so their app-level locks
              // nest inside it: remote first, then the DAO and database.
              localInstance = new ImageDataSources(activityComponent.getRemoteDataSource(),
                  activityComponent.getLocalDataSource());
              DoubleCheck.reentrantCheck(activityComponent.imageRepository, localInstance);
              activityComponent.imageRepository = localInstance;
            }
          }
        }
        // Unchecked cast; T must be ImageDataSources or a supertype, or the caller gets a
        // ClassCastException where it uses the value.
        return (T)localInstance;
      }
    }

    /**
     * Activity-level component for one Activity. It supplies that activity's view model factory
     * and builds its fragment components.
     */
    public final class ActivityViewModelComponent extends ViewModelComponentBase {
      public final Activity activity;

      /**
       * Set lazily and without a lock, by this class and by its fragment components, so an
       * activity and its fragments reuse one provider once it is stored.
       */
      public volatile Provider<MainViewModelFactory> viewModelProvider;

      public ActivityViewModelComponent(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * Builds a new HiltViewModelFactory on each call, with a map from the MainViewModel class
       * name to the factory provider. Other view model classes go to the
       * SavedStateViewModelFactory delegate.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
        Provider<MainViewModelFactory> provider = viewModelProvider;
        if (provider == null) {
          provider = new MainViewModelProvider<>(0);
          viewModelProvider = provider;
        }
        Map map = Collections.singletonMap(
            "com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel", provider);
        // The activity serves as the saved-state owner; an activity that is not a
        // ComponentActivity throws ClassCastException here.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // The launching intent's extras become the default view model arguments; without an intent
        // they are null.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
        return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
      }

      /**
       * Returns a new FragmentBuilder on each call; every fragment component it builds shares this
       * component's view model provider.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder();
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      /**
       * fragment must be set before build, which otherwise throws IllegalStateException.
       */
      public final class FragmentBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentBuilder() {
        }

        @Override
        public FragmentBuilder fragment(Fragment fragmentParam) {
          // Rejects a null fragment immediately with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public FragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponent(fragment);
        }
      }

      /**
       * Each get builds a new MainViewModelFactory, but the repository and application providers
       * inside it are stored on first use and then reused from the enclosing components.
       */
      public final class MainViewModelProvider<T> implements Provider<T> {
        public MainViewModelProvider(int id) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          return (T)getMainViewModelFactory();
        }

        private T getMainViewModelFactory() {
          ActivityComponent activityComponent = ActivityComponent.this;
          Provider<ImageDataSources> repositoryProvider = activityComponent.imageRepositoryProvider;
          if (repositoryProvider == null) {
            repositoryProvider = activityComponent.new ImageRepositoryProvider<>(0);
            activityComponent.imageRepositoryProvider = repositoryProvider;
          }
          AppComponent appComponent = AppComponent.this;
          Provider<Application> appProvider = appComponent.applicationProvider;
          if (appProvider == null) {
            appProvider = appComponent.new ApplicationProvider<>(0);
            appComponent.applicationProvider = appProvider;
          }
          return (T)new MainViewModelFactory(repositoryProvider, appProvider);
        }
      }

      /**
       * Fragment-level component; its view model factory is scoped to the fragment rather than the
       * activity.
       */
      public final class FragmentComponent extends FragmentComponentBase {
        public final Fragment fragment;

        public FragmentComponent(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public void onFragment(ChaFragment chaFragment) {
        }

        @Override
        public void onFragment(AapaMauFragment aapaMauFragment) {
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
          ActivityViewModelComponent activityViewModelComponent = ActivityViewModelComponent.this;
          // Reuses the activity component's provider when it is already set, so a fragment and its
          // activity use the same one.
          Provider<MainViewModelFactory> provider = activityViewModelComponent.viewModelProvider;
          if (provider == null) {
            provider = activityViewModelComponent.new MainViewModelProvider<>(0);
            activityViewModelComponent.viewModelProvider = provider;
          }
          Map map = Collections.singletonMap(
              "com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel", provider);
          // The fragment and its arguments take the place of the activity and its intent extras.
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
          return Collections.singleton(new HiltViewModelFactory(fragment, arguments, savedStateFactory, map));
        }
      }
    }
  }

  /**
   * applicationContextModule is the only input with a setter; appModule is filled with a default
   * in build.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public AppModule appModule;

    public AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      return this;
    }

    public AppComponentBase build() {
      // Throws IllegalStateException when applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponent(applicationContextModule, appModule);
    }
  }

  /**
   * Each get calls provideApplication again and caches nothing, and the unchecked cast means
   * T must be Application.
   */
  public final class ApplicationProvider<T> implements Provider<T> {
    public ApplicationProvider(int id) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T)(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule));
    }
  }
}
