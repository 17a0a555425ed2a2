/*
 * Gives the caller a token and logs in first when none is held.
 */
package token

import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException

/** Makes sure the SDK is logged in before a call: the token as it is, or after logging in. */
object TokenManager {
    @JvmStatic
    fun getToken(callback: OnApiCallbackListener<in String>) {
        val token = SdkManager.appViewModel().token.value
        // A held token answers at once, on the calling thread, without a network call.
        if (!token.isNullOrEmpty()) {
            callback.onSuccess(token)
            return
        }
        SdkManager.appViewModel().loginSDK(object : OnApiCallbackListener<TokenBean> {
            override fun onSuccess(data: TokenBean?) {
                // A login that returns no body or no token passes an empty string, never null.
                callback.onSuccess(data?.token.orEmpty())
            }

            override fun onError(exception: AppException?) {
                callback.onError(exception)
            }
        })
    }
}
