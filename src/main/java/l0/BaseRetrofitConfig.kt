/*
 * create builds a fresh OkHttpClient and Retrofit for each call and lets the subclass hooks extend
 * both builders.
 */
package l0

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds a Retrofit service; subclasses add their client settings, call adapters and converters. */
abstract class BaseRetrofitConfig {

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        // Retrofit requires the base URL to end with a slash; it is set before the subclass hook
        // runs.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(configureClient(OkHttpClient.Builder()).build())
        // The subclass adds converters and call adapters here, before build.
        return configureRetrofit(retrofit).build().create(serviceClass)
    }
}
