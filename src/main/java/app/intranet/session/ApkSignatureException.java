/*
 * Subtype of SessionException, so handlers catching SessionException also catch this.
 */
package app.intranet.session;

/**
 * The app's package file holds no readable APK signing block.
 */
public class ApkSignatureException extends SessionException {

    public ApkSignatureException(String message) {
        super(message);
    }
}
