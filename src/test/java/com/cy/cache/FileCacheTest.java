/*
 * Checks a path-like bitmap key, a live string, an already-expired string and clearing the
 * directory, then LRU eviction with room for one entry.
 */
package com.cy.cache;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    private final Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);

    @Test
    public void files() {
        FileCache cache = new FileCache(RuntimeEnvironment.getApplication().getCacheDir(), 1);
        cache.put("s", "v", 2);
        cache.put("a/b?c d", bitmap);
        // A timeout of -1 sets the expiry one second before the write, so the read returns null
        // and deletes the file.
        cache.put("t", "v", -1);
        assertTrue(bitmap.sameAs(cache.getBitmap("a/b?c d")));
        assertEquals("v", cache.getString("s"));
        assertNull(cache.getString("t"));
        assertTrue(cache.clear());
    }

    @Test
    public void lru() {
        // The LRU methods never use the directory, so null is enough here.
        FileCache cache = new FileCache(null, 1);
        cache.putLruBitmap("a", bitmap);
        cache.putLruBitmap("b", bitmap);
        // With a capacity of 1, adding "b" evicts "a".
        assertNull(cache.getLruBitmap("a"));
        assertTrue(cache.removeLru("b"));
    }
}
