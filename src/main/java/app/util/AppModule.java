package app.util;

import app.data.remote.ImageApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the network objects AppComponent caches.
 */
public final class AppModule {
    /**
     * The image API's base URL is a setting: the system property image.api.base.url, by default
     * this machine.
     */
    public static final String BASE_URL_PROPERTY = "image.api.base.url";

    public Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(converterFactory)
                .build();
    }

    public ImageApi provideImageApi(Retrofit retrofit) {
        return retrofit.create(ImageApi.class);
    }
}
