/*
 * Unit tests that pin down GAMCache behaviour: reads return an empty string for a missing name or
 * key, removal works by exact key or by substring, restartCache empties a cache, and the item cap
 * drops the oldest keys first. Each test uses its own cache name, which keeps the static calls of
 * one test apart from the others.
 */
package ralvono.security.api.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GAMCacheTest
{
    @Test
    public void storesAndReadsByNameAndKey()
    {
        GAMCache.addCache("store", "a", "1");
        GAMCache.addCache("store", null, "2");
        GAMCache.addCache("store", "", "3");
        GAMCache.addCache("store", "0", "4");
        assertEquals("1", GAMCache.getCached("store", "a"));
        assertEquals("", GAMCache.getCached("store", "b"));
        assertEquals("", GAMCache.getCached("store2", "a"));
        assertEquals("", GAMCache.getCached("store", ""));
        assertEquals("", GAMCache.getCached("store", "0"));
    }

    @Test
    public void removesByKey()
    {
        GAMCache.addCache("remove", "a", "1");
        GAMCache.removeCache("remove", "a");
        assertEquals("", GAMCache.getCached("remove", "a"));
    }

    @Test
    public void removesKeysContainingPattern()
    {
        GAMCache.addCache("pattern", "user.1", "1");
        GAMCache.addCache("pattern", "role.1", "2");
        GAMCache.removeCachePattern("pattern", "user");
        assertEquals("", GAMCache.getCached("pattern", "user.1"));
        assertEquals("2", GAMCache.getCached("pattern", "role.1"));
    }

    @Test
    public void restartEmptiesCacheAndItsKeys()
    {
        GAMCache.setmaxitems("restart", 100);
        GAMCache.addCache("restart", "old", "1");
        GAMCache.restartCache("restart");
        assertEquals("", GAMCache.getCached("restart", "old"));
        GAMCache.addCache("restart", "old", "2");
        // This adds k1 to k99, so together with old the cache holds exactly 100 keys; both asserts
        // pass only if restartCache also dropped the earlier old entry from the count.
        for (int i = 1; i < 100; i++)
        {
            GAMCache.addCache("restart", "k" + i, "v");
        }
        assertEquals("2", GAMCache.getCached("restart", "old"));
        assertEquals("v", GAMCache.getCached("restart", "k1"));
    }

    @Test
    public void capDropsOldestAndIsAtLeast100()
    {
        GAMCache.setmaxitems("cap", 50);
        // This adds 101 keys, k0 to k100; the requested cap of 50 acts as 100, so only k0, the
        // oldest, is dropped.
        for (int i = 0; i <= 100; i++)
        {
            GAMCache.addCache("cap", "k" + i, "v");
        }
        assertEquals("", GAMCache.getCached("cap", "k0"));
        assertEquals("v", GAMCache.getCached("cap", "k1"));
    }

    @Test
    public void keyAddedAgainCountsOnce()
    {
        // Each pass re-adds hot beside one new key, 300 new keys in all; hot must still hold v299,
        // so repeated adds of one key count as one item.
        for (int i = 0; i < 300; i++)
        {
            GAMCache.addCache("again", "hot", "v" + i);
            GAMCache.addCache("again", "k" + i, "v");
        }
        assertEquals("v299", GAMCache.getCached("again", "hot"));
    }

    @Test
    public void entityHoldsContent()
    {
        assertEquals("x", new GAMCachedEntity("x").getContent());
    }
}
