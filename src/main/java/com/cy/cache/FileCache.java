/*
 * Stores strings and PNG-encoded bitmaps as files in one directory, plus a separate in-memory LRU
 * of bitmaps that never touches disk. Each file holds an 8-byte expiry time in epoch milliseconds
 * followed by the payload. Writes replace the old file, and reads check the expiry and delete
 * stale files.
 */
package com.cy.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class FileCache implements IFileCache {

    private final File dir;
    private final LruCache<String, Bitmap> lruCache;

    public FileCache(File dir, int lruSize) {
        this.dir = dir;
        // LruCache's default sizeOf counts each entry as 1, so lruSize is a maximum number of
        // bitmaps.
        lruCache = new LruCache<>(lruSize);
    }

    public void put(String key, String value) {
        // Integer.MAX_VALUE seconds puts the expiry about 68 years after the write.
        put(key, value, Integer.MAX_VALUE);
    }

    public void put(String key, String value, int timeout) {
        write(key, value.getBytes(), timeout);
    }

    public void put(String key, Bitmap value) {
        put(key, value, Integer.MAX_VALUE);
    }

    public void put(String key, Bitmap value, int timeout) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded bitmap keeps the stored pixels.
        value.compress(Bitmap.CompressFormat.PNG, 100, out);
        write(key, out.toByteArray(), timeout);
    }

    public String getString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data);
    }

    public Bitmap getBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    public boolean clear() {
        for (File file : dir.listFiles()) {
            file.delete();
        }
        return dir.list().length == 0;
    }

    public void putLruBitmap(String key, Bitmap value) {
        lruCache.put(key, value);
    }

    public Bitmap getLruBitmap(String key) {
        return lruCache.get(key);
    }

    public boolean removeLru(String key) {
        return lruCache.remove(key) != null;
    }

    public void clearLru() {
        lruCache.evictAll();
    }

    private File file(String key) {
        // A name-based UUID maps the same key to the same flat file name, even when the key
        // contains slashes or spaces.
        return new File(dir, UUID.nameUUIDFromBytes(key.getBytes()).toString());
    }

    private void write(String key, byte[] data, int timeout) {
        // Mode "rw" does not truncate, so deleting first stops a shorter payload from keeping the
        // old trailing bytes.
        remove(key);
        try (RandomAccessFile file = new RandomAccessFile(file(key), "rw")) {
            file.writeLong(System.currentTimeMillis() + timeout * 1000L);
            file.write(data);
        } catch (IOException ignored) {
        }
    }

    private byte[] read(String key) {
        try (RandomAccessFile file = new RandomAccessFile(file(key), "r")) {
            if (file.readLong() >= System.currentTimeMillis()) {
                // The payload is the whole file minus the 8-byte expiry header.
                byte[] data = new byte[(int) file.length() - 8];
                file.readFully(data);
                return data;
            }
            // Deleting the expired file makes later reads fail at open and return null.
            remove(key);
        } catch (IOException ignored) {
        }
        return null;
    }
}
