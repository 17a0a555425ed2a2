/*
 * Lazily creates one shared ApiService on first access, synchronized across threads, whose base
 * URL is AppInitializer.baseUrl followed by "bcsdk/".
 */
package api

import k0.AppInitializer

abstract class ApiProvider {
    companion object {
        val api: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val baseUrl = "${AppInitializer.baseUrl}bcsdk/"
            NetworkConfig.instance.create(ApiService::class.java, baseUrl)
        }
    }
}
