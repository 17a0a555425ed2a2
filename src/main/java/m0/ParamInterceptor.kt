/*
 * Adds the os value and the app's package name to every request's query string.
 */
package m0

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common query parameters to every request: the os type and the app's package name. */
class ParamInterceptor(private val os: Int, private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a request that already has os or package_name carries both
        // values.
        val url = request.url.newBuilder()
            .addQueryParameter("os", os.toString())
            .addQueryParameter("package_name", context.packageName)
            .build()
        // The rebuilt request keeps the original method, headers and body.
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
