package com.cy.cache;

import android.graphics.Bitmap;

/**
 * Covers two groups of entries: String or Bitmap values with an optional timeout, and LRU bitmaps.
 * Each group has its own remove and clear methods.
 */
public interface IFileCache {

    // 存入String类型的数据
    void put(String key, String value);

    /**
     * 存入String类型的数据
     *
     * @param timeout 过期时间
     */
    void put(String key, String value, int timeout);

    // 存入Bitmap类型的数据
    void put(String key, Bitmap value);

    /**
     * 存入Bitmap类型的数据
     *
     * @param timeout 过期时间
     */
    void put(String key, Bitmap value, int timeout);

    // 获取String类型的数据
    String getString(String key);

    // 获取Bitmap类型的数据
    Bitmap getBitmap(String key);

    // 删除指定数据
    boolean remove(String key);

    // 清除所有数据
    boolean clear();

    // 存入lru中
    void putLruBitmap(String key, Bitmap value);

    // 从lru中获取数据
    Bitmap getLruBitmap(String key);

    // 从lru中删除指定数据
    boolean removeLru(String key);

    // 清空lru中所有数据
    void clearLru();

}
