/*
 * One Gson instance serves both direct use and the Retrofit converter, so both parse JSON the same
 * way.
 */
package unnamed

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** The SDK's JSON (Gson) and its Retrofit converter. */
object JsonHelper {
    val gson = Gson()

    object Factory {
        fun create(): GsonConverterFactory = GsonConverterFactory.create(gson)
    }
}
