/*
 * An empty base class whose package-private constructor lets only classes in this package extend
 * or instantiate it.
 */
package com.elnevo.uicore;

/**
 * Common base of the comparison helper classes.
 */
public class ComparisonsBase {
    ComparisonsBase() {
    }
}
