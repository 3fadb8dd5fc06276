/*
 * Checked exception that carries only a message; ApkSignatureException builds on it.
 */
package app.intranet.session;

/**
 * A failure of the kit's sign-on session work, such as reading the app's own package file.
 */
public class SessionException extends Exception {

    public SessionException(String message) {
        super(message);
    }
}
