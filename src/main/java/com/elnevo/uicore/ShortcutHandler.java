/*
 * Defines a contract for adding, removing and listing app shortcuts, where S is the result type of
 * the three mutating calls; NoOpShortcutHandler fills the contract by doing nothing and returning
 * null.
 */
package com.elnevo.uicore;

import androidx.annotation.RestrictTo;
import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷方式处理器，用于管理App快捷方式。
 *
 * <p>
 * {@code S} - 各操作返回结果的类型。
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ShortcutHandler<S> {

    /**
     * 将快捷方式添加到App快捷方式。
     *
     * @param shortcuts 要添加到App快捷方式的快捷方式集合
     */
    @androidx.annotation.AnyThread
    public abstract S addShortcuts(List<ShortcutInfoCompat> shortcuts);

    /**
     * 删除指定的快捷方式。
     *
     * @param ids 要删除的快捷方式的标识符
     */
    @androidx.annotation.AnyThread
    public abstract S removeShortcuts(List<String> ids);

    /**
     * 删除所有快捷方式。
     */
    @androidx.annotation.AnyThread
    public abstract S removeAllShortcuts();

    /**
     * 返回应用当前的快捷方式；默认实现返回空列表。
     *
     * @return 当前快捷方式的列表
     */
    @androidx.annotation.WorkerThread
    public List<ShortcutInfoCompat> getShortcuts() throws Exception {
        // Subclasses that do not override this report no shortcuts; a new list is built on each
        // call.
        return new ArrayList<>();
    }

    /**
     * Uses Void as S because it has nothing to return, and it keeps the default getShortcuts, so
     * it lists no shortcuts either.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class NoOpShortcutHandler extends ShortcutHandler<Void> {

        @Override
        public Void addShortcuts(List<ShortcutInfoCompat> shortcuts) {
            return null;
        }

        @Override
        public Void removeAllShortcuts() {
            return null;
        }

        @Override
        public Void removeShortcuts(List<String> ids) {
            return null;
        }

    }

}
