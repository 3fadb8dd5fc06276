/*
 * Non-instantiable holder for TypefaceResult, which carries either a loaded typeface or a result
 * code.
 */
package com.elnevo.uicore;

import android.graphics.Typeface;

/**
 * Outcome of a font request, handed to {@link TypefaceCallbackDispatcher}.
 */
final class FontRequestWorker {
    private FontRequestWorker() {
    }

    static final class TypefaceResult {
        final Typeface typeface;
        final int resultCode;

        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        /**
         * Success means code 0: the typeface constructor always sets it, and the int constructor
         * counts as success only when given 0.
         */
        boolean isSuccess() {
            return resultCode == 0;
        }
    }
}
