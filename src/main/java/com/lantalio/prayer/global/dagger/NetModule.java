package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.BuildConfig;
import com.lantalio.prayer.global.PrayerApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The HTTP client and the web API. The system property "prayer.baseUrl", when set, replaces
 * BuildConfig.BASE_URL (runs and tests point it at a server on this machine).
 */
@Module
public class NetModule {

    @Provides
    @Singleton
    OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    PrayerApi provideServices(OkHttpClient client) {
        // Scalars first, so String parts and String bodies stay raw instead of going through Gson.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("prayer.baseUrl", BuildConfig.BASE_URL))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PrayerApi.class);
    }
}
