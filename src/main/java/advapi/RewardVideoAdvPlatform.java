/*
 * A reward video platform in use, identified by an int id and released with destroy.
 */
package advapi;

/** A reward video platform in use: which one it is, and releasing it. */
public interface RewardVideoAdvPlatform {
    int getPlatformId();

    void destroy();
}
