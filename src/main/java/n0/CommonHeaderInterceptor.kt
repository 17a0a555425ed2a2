/*
 * Adds JSON Accept and Content-Type headers to every request.
 */
package n0

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the headers every SDK request carries. */
class CommonHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value with the same name, so these two override any that a service
        // method sets.
        return chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json;charset=UTF-8")
                .build()
        )
    }
}
