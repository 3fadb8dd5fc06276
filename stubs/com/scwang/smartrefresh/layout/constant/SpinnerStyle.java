package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (the library is not served): how a header or
 * footer moves while pulled.
 */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
