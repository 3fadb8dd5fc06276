/*
 * An empty final holder class; its private constructor stops any instance from being made.
 */
package com.elnevo.uicore;

public final class BindingConstants {

    private BindingConstants() {
    }
}
