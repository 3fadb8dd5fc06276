/*
 * Implements androidx TextDirectionHeuristicCompat to decide whether a span of text is
 * right-to-left. Each public constant is a TextDirectionHeuristicBase that first checks the range
 * it is given. It then either returns its default straight away (when it has no algorithm) or runs
 * an algorithm over Character.getDirectionality of each char. An algorithm returns 0 for RTL, 1
 * for LTR or 2 for unknown, and unknown falls back to the default. The default is fixed per
 * constant, except for LOCALE, which reads the current default Locale on each call.
 */
package com.elnevo.uicore;

import java.nio.CharBuffer;
import java.util.Locale;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextUtilsCompat;

public final class TextDirectionHeuristics {

    public static final TextDirectionHeuristicCompat LTR = new TextDirectionHeuristics.AlgorithmHeuristic(null, false);
    public static final TextDirectionHeuristicCompat RTL = new TextDirectionHeuristics.AlgorithmHeuristic(null, true);
    public static final TextDirectionHeuristicCompat LOCALE;
    public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR = new TextDirectionHeuristics.AlgorithmHeuristic(TextDirectionHeuristics.FirstStrongHeuristic.INSTANCE, false);
    public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL = new TextDirectionHeuristics.AlgorithmHeuristic(TextDirectionHeuristics.FirstStrongHeuristic.INSTANCE, true);
    public static final TextDirectionHeuristicCompat ANY_STRONG_LTR;
    /**
     * These are the codes that checkRtl returns. TRUE_RESULT (0) means the text is right-to-left.
     */
    private static final int FALSE_RESULT = 1;
    private static final int UNKNOWN_RESULT = 2;
    private static final int TRUE_RESULT = 0;

    private TextDirectionHeuristics() {
    }

    /**
     * A strong LTR char (0) maps to FALSE_RESULT, and R or AL (1, 2) map to TRUE_RESULT. Digits,
     * spaces, punctuation and all other classes are unknown.
     */
    static int classifyStrongDirectionality(int directionality) {
        switch(directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Like classifyStrongDirectionality, but it also treats LRE and LRO (14, 15) as LTR and RLE
     * and RLO (16, 17) as RTL.
     */
    static int classifyFirstStrongDirectionality(int directionality) {
        switch(directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            case 14:
            case 15:
                return 1;
            case 16:
            case 17:
                return 0;
            default:
                return 2;
        }
    }

    static {
        // LOCALE has no algorithm, so its isRtl ignores the text and reports only the locale
        // direction.
        LOCALE = LocaleHeuristic.INSTANCE;
        ANY_STRONG_LTR = new TextDirectionHeuristics.AlgorithmHeuristic(TextDirectionHeuristics.AnyStrongHeuristic.INSTANCE, false);
    }

    private static class LocaleHeuristic extends TextDirectionHeuristics.TextDirectionHeuristicBase {
        static final TextDirectionHeuristics.LocaleHeuristic INSTANCE = new TextDirectionHeuristics.LocaleHeuristic();

        LocaleHeuristic() {
            super((TextDirectionHeuristics.TextDirectionAlgorithm) null);
        }

        @Override
        protected boolean defaultIsRtl() {
            // A result of 1 means an RTL layout direction for the locale. Because this is read on
            // every call, a change of default locale takes effect at once.
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    private static class AnyStrongHeuristic implements TextDirectionHeuristics.TextDirectionAlgorithm {
        static final TextDirectionHeuristics.AnyStrongHeuristic INSTANCE = new TextDirectionHeuristics.AnyStrongHeuristic(true);
        private final boolean mIsRtl;

        private AnyStrongHeuristic(boolean isRtl) {
            this.mIsRtl = isRtl;
        }

        /**
         * For the only instance (mIsRtl true), the first RTL char returns 0 at once. LTR chars are
         * remembered and give 1 at the end, and text with no strong chars gives 2. Example: "abc"
         * gives 1, "123" gives 2, so ANY_STRONG_LTR reports false.
         */
        @Override
        public int checkRtl(CharSequence text, int start, int count) {
            int result = 2;
            int cs = start;

            for (int e = start + count; cs < e; ++cs) {
                switch (TextDirectionHeuristics.classifyStrongDirectionality(Character.getDirectionality(text.charAt(cs)))) {
                    case FALSE_RESULT:
                        if (!this.mIsRtl) {
                            return 1;
                        }

                        result = 0;
                        break;
                    case UNKNOWN_RESULT:
                    default:
                        break;
                    case TRUE_RESULT:
                        if (this.mIsRtl) {
                            return 0;
                        }

                        result = 1;
                }
            }

            if (result == 2) {
                return result;
            } else {
                return this.mIsRtl ? 1 : 0;
            }
        }
    }

    private static class FirstStrongHeuristic implements TextDirectionHeuristics.TextDirectionAlgorithm {
        static final TextDirectionHeuristics.FirstStrongHeuristic INSTANCE = new TextDirectionHeuristics.FirstStrongHeuristic();

        private FirstStrongHeuristic() {
        }

        @Override
        public int checkRtl(CharSequence text, int start, int count) {
            int result = 2;
            int cs = start;

            // Stops at the first char whose class is not unknown. Example: in "12 abc" the digits
            // and space give 2, then 'a' gives 1, so the result is LTR.
            for (int e = start + count; cs < e && result == 2; ++cs) {
                result = TextDirectionHeuristics.classifyFirstStrongDirectionality(Character.getDirectionality(text.charAt(cs)));
            }

            return result;
        }
    }

    private interface TextDirectionAlgorithm {
        int checkRtl(CharSequence text, int start, int count);
    }

    private static class AlgorithmHeuristic extends TextDirectionHeuristics.TextDirectionHeuristicBase {
        private final boolean mDefaultRtl;

        AlgorithmHeuristic(TextDirectionHeuristics.TextDirectionAlgorithm algorithm, boolean defaultRtl) {
            super(algorithm);
            this.mDefaultRtl = defaultRtl;
        }

        @Override
        protected boolean defaultIsRtl() {
            return this.mDefaultRtl;
        }
    }

    private abstract static class TextDirectionHeuristicBase implements TextDirectionHeuristicCompat {
        private final TextDirectionHeuristics.TextDirectionAlgorithm mAlgorithm;

        TextDirectionHeuristicBase(TextDirectionHeuristics.TextDirectionAlgorithm algorithm) {
            this.mAlgorithm = algorithm;
        }

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            // The whole array is wrapped, so start and count index into the array directly.
            return this.isRtl(CharBuffer.wrap(array), start, count);
        }

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            // Throws for null text or a negative start or count, or when start + count exceeds the
            // length. The sum is written as a subtraction so it cannot overflow. Example: with
            // length 5 and start 3, a count of 2 passes and a count of 3 throws.
            if (cs != null && start >= 0 && count >= 0 && cs.length() - count >= start) {
                return this.mAlgorithm == null ? this.defaultIsRtl() : this.doCheck(cs, start, count);
            } else {
                throw new IllegalArgumentException();
            }
        }

        private boolean doCheck(CharSequence cs, int start, int count) {
            // The unknown code, or any other unexpected code, falls back to defaultIsRtl.
            switch (this.mAlgorithm.checkRtl(cs, start, count)) {
                case FALSE_RESULT:
                    return false;
                case UNKNOWN_RESULT:
                default:
                    return this.defaultIsRtl();
                case TRUE_RESULT:
                    return true;
            }
        }

        protected abstract boolean defaultIsRtl();
    }
}
