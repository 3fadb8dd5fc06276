package com.elnevo.uicore;

/**
 * Being final, together with the private constructor, also keeps it from being subclassed.
 */
public final class Utils {
    /**
     * enforce instantiation disabled
     */
    private Utils() {
    }
}
