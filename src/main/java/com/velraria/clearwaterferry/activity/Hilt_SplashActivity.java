package com.velraria.clearwaterferry.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velraria.clearwaterferry.network.GraphqlRepository;
import com.velraria.clearwaterferry.network.GraphqlViewModel;
import com.velraria.clearwaterferry.network.NetworkModule;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Written by hand: it makes what NetworkModule provides, once per application (@Singleton), and
 * constructs SplashActivity's view models with their @Inject constructors.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
  private static Context singletonComponent;

  private static GraphqlRepository graphqlRepository;

  Hilt_SplashActivity() {
    super();
  }

  private GraphqlRepository graphqlRepository() {
    if (singletonComponent != getApplicationContext()) {
      singletonComponent = getApplicationContext();
      graphqlRepository = NetworkModule.INSTANCE.provideGraphqlRepository(NetworkModule.INSTANCE.provideCoroutineDispatcher(), NetworkModule.INSTANCE.provideApolloClient(singletonComponent), singletonComponent);
    }
    return graphqlRepository;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return modelClass.cast(new GraphqlViewModel(graphqlRepository()));
      }
    };
  }
}
