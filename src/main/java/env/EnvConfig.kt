/*
 * Set this before AppInitializer first reads its base URL, since later changes apply only when
 * init() runs again.
 */
package env

/** Which server the SDK talks to: 0 production, 1 test (BCVideoSDK.setEnvType). */
object EnvConfig {
    var envType = 0
}
