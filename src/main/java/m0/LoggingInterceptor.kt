/*
 * Logs each HTTP exchange at debug level under its own tag, one line out and one line back.
 */
package m0

import logger.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the answer's code. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        AppLogger.debug("VideoSDK-http", "--> ${request.method} ${request.url}")
        // If proceed throws, only the outgoing line is logged and the exception reaches the
        // caller.
        val response = chain.proceed(request)
        AppLogger.debug("VideoSDK-http", "<-- ${response.code} ${request.url}")
        return response
    }
}
