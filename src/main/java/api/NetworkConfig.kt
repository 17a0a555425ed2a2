/*
 * Supplies the OkHttp and Retrofit settings behind ApiProvider's service: a disk response cache in
 * the app cache directory, three interceptors, timeouts, a custom call adapter and a JSON
 * converter. The shared instance runs AppInitializer.init() on first access, before construction.
 */
package api

import com.ex.videosdk.base.AppContextProvider
import k0.AppInitializer
import l0.BaseRetrofitConfig
import l0.CallAdapterFactory
import m0.LoggingInterceptor
import m0.ParamInterceptor
import n0.CommonHeaderInterceptor
import unnamed.JsonHelper
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 全局网络配置类
 */
class NetworkConfig : BaseRetrofitConfig() {
    /**
     * Mutable paging defaults: 20 items per page, with pages numbered from 1.
     */
    var pageSize = 20
    var startPage = 1

    companion object {
        val instance: NetworkConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppInitializer.init()
            NetworkConfig()
        }
    }

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 MB response cache
        builder.cache(
            Cache(
                File(
                    AppContextProvider.getContext().cacheDir,
                    "videoSDK_cache",
                ), 10485760L
            )
        )
        // OkHttp runs application interceptors in the order they are added, so the logger sees the
        // request after the parameter and header interceptors have applied their changes.
        builder.addInterceptor(ParamInterceptor(0, AppContextProvider.getContext()))
        builder.addInterceptor(CommonHeaderInterceptor())
        builder.addInterceptor(LoggingInterceptor())
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addCallAdapterFactory(CallAdapterFactory())
        builder.addConverterFactory(JsonHelper.Factory.create())
        return builder
    }

}
