package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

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

import j.r.m0;
import j.r.q0;
import j.v.n_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import r.a0;

import t.c0;

/**
 * Holds app-wide objects, each built on its first get and returned unchanged afterwards.
 */
public final class AppComponent extends AppComponentBase {
  public final m.a.a.b.d.a applicationContextModule;

  public volatile o.a.a<Application> applicationProvider;

  public final AppModule appModule;

  /**
   * Each lazy field starts as its own m.b.b instance, which marks it as unbuilt and is also the
   * lock that guards it. The fields are volatile so a reader that skips the lock sees the stored
   * value.
   */
  public volatile Object okHttpClient = new m.b.b();

  public volatile Object dataStore = new m.b.b();

  public volatile Object retrofit = new m.b.b();

  public volatile Object imageDataSource = new m.b.b();

  public volatile Object database = new m.b.b();

  public volatile Object imageDao = new m.b.b();

  public AppComponent(
      m.a.a.b.d.a applicationContextModuleParam,
      final AppModule appModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public final t.h0.a.a getDataStore() {
    // Double-checked lazy initialization: the sentinel marks a value not created yet.
    Object localInstance = dataStore;
    if (localInstance instanceof m.b.b) {
      // The second read inside the lock stops two threads from both building the value.
      synchronized (localInstance) {
        localInstance = dataStore;
        if (localInstance instanceof m.b.b) {
          l.e.d.i_2 gson = new l.e.d.i_2();
          localInstance = new t.h0.a.a(gson);
          m.b.a.a(dataStore, localInstance);
          dataStore = localInstance;
        }
      }
    }
    return (t.h0.a.a) localInstance;
  }

  public final MayaDatabase getDatabase() {
    Object localInstance = database;
    if (localInstance instanceof m.b.b) {
      synchronized (localInstance) {
        localInstance = database;
        if (localInstance instanceof m.b.b) {
          Context context = applicationContextModule.a;
          l.e.b.c.a.u(context, "Cannot return null from a non-@Nullable @Provides method");
          // The database file is named "image_db"; renaming it opens a different, empty file.
          n_2 builtDatabase = j.u.a.j(context, MayaDatabase.class, "image_db").b();
          localInstance = (MayaDatabase) builtDatabase;
          m.b.a.a(database, localInstance);
          database = localInstance;
        }
      }
    }
    return (MayaDatabase) localInstance;
  }

  public final a0 getOkHttpClient() {
    Object localInstance = okHttpClient;
    if (localInstance instanceof m.b.b) {
      synchronized (localInstance) {
        localInstance = okHttpClient;
        if (localInstance instanceof m.b.b) {
          a0.b clientBuilder = new a0.b();
          TimeUnit unit = TimeUnit.SECONDS;
          // Two builder timeouts are both set to 15 seconds.
          clientBuilder.u = r.m0.e.b("timeout", 15L, unit);
          clientBuilder.t = r.m0.e.b("timeout", 15L, unit);
          localInstance = new a0(clientBuilder);
          m.b.a.a(okHttpClient, localInstance);
          okHttpClient = localInstance;
        }
      }
    }
    return (a0) localInstance;
  }

  /**
   * This method does nothing.
   */
  @Override
  public void injectApplication(MyApplication application) {
  }

  @Override
  public m.a.a.b.a.b b() {
    return new ViewModelBuilder();
  }

  public final c0 getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof m.b.b) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof m.b.b) {
          // This takes the client and data-store locks while holding this one. Keep lock nesting
          // one-way, from retrofit to its inputs and from the DAO to the database, so no cycle can
          // deadlock.
          localInstance = l.e.b.c.a.y0(getOkHttpClient(), getDataStore());
          m.b.a.a(retrofit, localInstance);
          retrofit = localInstance;
        }
      }
    }
    return (c0) localInstance;
  }

  public final class ViewModelBuilder implements m.a.a.b.a.b {
    public ViewModelBuilder() {
    }
  }

  /**
   * Caches one ImageDataSources per instance, while the API and DAO it wraps are shared app-wide
   * in AppComponent.
   */
  public final class ActivityComponent extends ActivityComponentBase {
    public volatile o.a.a<ImageDataSources> imageRepositoryProvider;

    public volatile Object imageRepository = new m.b.b();

    public ActivityComponent() {
    }

    @Override
    public m.a.a.b.a.a a() {
      return new ActivityBuilder();
    }

    /**
     * The ImageApi is cached in AppComponent, but a new RemoteApiHolder wraps it on every call.
     */
    public final RemoteApiHolder getImageDataSource() {
      AppComponent appComponent = AppComponent.this;
      Object localInstance = appComponent.imageDataSource;
      if (localInstance instanceof m.b.b) {
        synchronized (localInstance) {
          localInstance = appComponent.imageDataSource;
          if (localInstance instanceof m.b.b) {
            localInstance = l.e.b.c.a.x0(appComponent.getRetrofit());
            m.b.a.a(appComponent.imageDataSource, localInstance);
            appComponent.imageDataSource = localInstance;
          }
        }
      }
      ImageApi imageApi = (ImageApi) localInstance;
      return new RemoteApiHolder(imageApi);
    }

    /**
     * Despite its name, this returns a RecentImageDaoHolder: the DAO is cached app-wide and the
     * holder is new on each call.
     */
    public final RecentImageDaoHolder getImageRepository() {
      AppComponent appComponent = AppComponent.this;
      Object localInstance = appComponent.imageDao;
      if (localInstance instanceof m.b.b) {
        synchronized (localInstance) {
          localInstance = appComponent.imageDao;
          if (localInstance instanceof m.b.b) {
            MayaDatabase mayaDatabase = appComponent.getDatabase();
            localInstance = mayaDatabase.imageDao();
            l.e.b.c.a.u(localInstance, "Cannot return null from a non-@Nullable @Provides method");
            m.b.a.a(appComponent.imageDao, localInstance);
            appComponent.imageDao = localInstance;
          }
        }
      }
      ImageDao dao = (ImageDao) localInstance;
      return new RecentImageDaoHolder(dao);
    }

    public final class ActivityBuilder implements m.a.a.b.a.a {
      public Activity activity;

      public ActivityBuilder() {
      }
    }

    /**
     * get returns the one ImageDataSources cached on the enclosing ActivityComponent, building it
     * on the first call.
     */
    public final class ImageRepositoryProvider<T> implements o.a.a<T> {
      public ImageRepositoryProvider(int id) {
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T)getImageRepositoryProvider();
      }

      private T getImageRepositoryProvider() {
        ActivityComponent activityComponent = ActivityComponent.this;
        Object localInstance = activityComponent.imageRepository;
        if (localInstance instanceof m.b.b) {
          synchronized (localInstance) {
            localInstance = activityComponent.imageRepository;
            if (localInstance instanceof m.b.b) {
              localInstance = new ImageDataSources(activityComponent.getImageDataSource(),
                  activityComponent.getImageRepository());
              m.b.a.a(activityComponent.imageRepository, localInstance);
              activityComponent.imageRepository = localInstance;
            }
          }
        }
        return (T)localInstance;
      }
    }

    public final class ActivityViewModelComponent extends ViewModelComponentBase {
      public final Activity activity;

      public volatile o.a.a<MainViewModelFactory> viewModelProvider;

      public ActivityViewModelComponent(Activity activityParam) {
        this.activity = activityParam;
      }

      @Override
      public Set<q0.b> b() {
        Activity activity = this.activity;
        Application application = l.e.b.c.a.w0(AppComponent.this.applicationContextModule);
        o.a.a<MainViewModelFactory> provider = viewModelProvider;
        // This lazy creation uses no lock, so concurrent calls may each build a provider and the
        // field keeps whichever is written last.
        if (provider == null) {
          provider = new MainViewModelProvider<>(0);
          viewModelProvider = provider;
        }
        // Only the MainViewModel key is registered, so no other view model gets a provider from
        // this map.
        Map map = Collections.singletonMap(
            "com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel", provider);
        // This cast requires the host to be a ComponentActivity; any other Activity throws
        // ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // A null intent gives null extras rather than throwing.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        m0 savedStateFactory = new m0(application, componentActivity, extras);
        return Collections.singleton(new j.p.a.a(componentActivity, extras, savedStateFactory, map));
      }

      @Override
      public m.a.a.b.a.c c() {
        return new FragmentBuilder();
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      public final class FragmentBuilder implements m.a.a.b.a.c {
        public Fragment fragment;

        public FragmentBuilder() {
        }
      }

      public final class MainViewModelProvider<T> implements o.a.a<T> {
        public MainViewModelProvider(int id) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          return (T)getMainViewModelProvider();
        }

        private T getMainViewModelProvider() {
          ActivityComponent activityComponent = ActivityComponent.this;
          o.a.a<ImageDataSources> repositoryProvider = activityComponent.imageRepositoryProvider;
          if (repositoryProvider == null) {
            repositoryProvider = activityComponent.new ImageRepositoryProvider<>(0);
            activityComponent.imageRepositoryProvider = repositoryProvider;
          }
          AppComponent appComponent = AppComponent.this;
          o.a.a<Application> appProvider = appComponent.applicationProvider;
          if (appProvider == null) {
            appProvider = appComponent.new ApplicationProvider<>(0);
            appComponent.applicationProvider = appProvider;
          }
          // Returns a new factory on every get; the repository and application providers passed to
          // it are created once and reused.
          return (T)new MainViewModelFactory(repositoryProvider, appProvider);
        }
      }

      public final class FragmentComponent extends FragmentComponentBase {
        public final Fragment fragment;

        public FragmentComponent(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public void injectChaFragment(ChaFragment chaFragment) {
        }

        @Override
        public void injectAapaMauFragment(AapaMauFragment aapaMauFragment) {
        }

        @Override
        public Set<q0.b> c() {
          Fragment fragment = this.fragment;
          Application application = l.e.b.c.a.w0(AppComponent.this.applicationContextModule);
          ActivityViewModelComponent activityViewModelComponent = ActivityViewModelComponent.this;
          // This reuses the enclosing activity's provider, so the fragment path registers the same
          // single key.
          o.a.a<MainViewModelFactory> provider = activityViewModelComponent.viewModelProvider;
          if (provider == null) {
            provider = activityViewModelComponent.new MainViewModelProvider<>(0);
            activityViewModelComponent.viewModelProvider = provider;
          }
          Map map = Collections.singletonMap(
              "com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel", provider);
          // The fragment and its k_3 bundle take the place of the activity and its intent extras.
          Bundle arguments = fragment.k_3;
          m0 savedStateFactory = new m0(application, fragment, arguments);
          return Collections.singleton(new j.p.a.a(fragment, arguments, savedStateFactory, map));
        }
      }
    }
  }

  public static final class AppComponentBuilder {
    public m.a.a.b.d.a applicationContextModule;

    public AppModule appModule;

    public AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(
        m.a.a.b.d.a applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      return this;
    }

    /**
     * There is no setter for appModule, so build always creates a new AppModule.
     */
    public AppComponentBase build() {
      l.e.b.c.a.t(applicationContextModule, m.a.a.b.d.a.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponent(applicationContextModule, appModule);
    }
  }

  /**
   * Each get calls w0 on the context module again and caches nothing, and the unchecked cast means
   * T must be Application.
   */
  public final class ApplicationProvider<T> implements o.a.a<T> {
    public ApplicationProvider(int id) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T)(l.e.b.c.a.w0(AppComponent.this.applicationContextModule));
    }
  }
}
