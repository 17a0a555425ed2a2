/*
 * An unchecked SDK error carrying a message and an optional numeric code.
 */
package advapi;

/**
 * The SDK's error: a code (null when only a message is given) and a message. Unchecked, so the ad adapters and
 * the SDK calls may throw it.
 */
public class AdvException extends RuntimeException {
    /**
     * Boxed so that null can mean no code was given.
     */
    private final Integer code;

    public AdvException(String message) {
        super(message);
        this.code = null;
    }

    public AdvException(int code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
