/*
 * Declares a typed key-value store built around Android SharedPreferences: writers for five value
 * types plus remove and clear, readers that return a caller-given default when needed, and apply
 * methods that submit pending edits, either through a passed SharedPreferences.Editor or with
 * none.
 */
package com.cy.cache;

import android.content.SharedPreferences;

/**
 * Each write, remove and clear returns an IAppCache, so edits can be chained before submitting,
 * e.g. putString("a", "x").putInt("b", 1).apply().
 */
interface IAppCache {

    // 存储String类型数据
    IAppCache putString(String key, String value);

    // 存储int类型数据
    IAppCache putInt(String key, int value);

    // 存储long类型数据
    IAppCache putLong(String key, long value);

    // 存储float类型数据
    IAppCache putFloat(String key, float f);

    // 存储boolean类型数据
    IAppCache putBoolean(String key, boolean b);

    // 删除存储数据
    IAppCache remove(String key);

    // 清空存储的数据
    IAppCache clear();

    // 获取String类型数据
    String getStringValue(String key, String defValue);

    // 获取int类型数据
    int getIntValue(String key, int defValue);

    // 获取long类型数据
    long getLongValue(String key, long defValue);

    // 获取Float类型数据
    float getFloatValue(String key, float defValue);

    // 获取boolean类型数据
    boolean getBooleanValue(String key, boolean defValue);

    /**
     * 异步提交编辑器
     *
     * @param editor 编辑器
     */
    void apply(SharedPreferences.Editor editor);

    /**
     * 异步提交编辑器
     */
    void apply();
}
