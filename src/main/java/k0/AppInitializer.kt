package k0

import env.EnvConfig

/** Picks the SDK's server from the env type before the HTTP layer is built. */
object AppInitializer {
    var baseUrl = ""

    fun init() {
        baseUrl = if (EnvConfig.envType == 1) "https://test-api.videosdk.example/" else "https://api.videosdk.example/"
    }
}
