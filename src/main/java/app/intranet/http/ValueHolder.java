/*
 * Mutable holder for a single string that can be reassigned in place.
 */
package app.intranet.http;

public class ValueHolder {
    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
