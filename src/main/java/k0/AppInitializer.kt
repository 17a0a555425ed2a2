/*
 * Chooses the SDK's base URL lazily, on first read or on an explicit init().
 */
package k0

import env.EnvConfig

/** Picks the SDK's server from the env type (0 production, 1 test), at the latest when it is first read. */
object AppInitializer {
    var baseUrl = ""
        get() {
            // An empty field means init() has not run yet; any envType other than 1 selects
            // production.
            if (field.isEmpty()) init()
            return field
        }
        private set

    fun init() {
        baseUrl = if (EnvConfig.envType == 1) "https://test-api.videosdk.example/" else "https://api.videosdk.example/"
    }
}
