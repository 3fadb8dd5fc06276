package com.elnevo.uicore;

/**
 * 数据转换器
 * @param <I> 输入数据模型
 * @param <O> 输出数据模型
 */
public interface Converter<I, O> {
    /**
     * Produces the output model for a single input; null handling is left to each implementation.
     */
    O apply(I input);
}
