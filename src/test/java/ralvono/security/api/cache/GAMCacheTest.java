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
    public void restartEmptiesCache()
    {
        GAMCache.addCache("restart", "old", "1");
        GAMCache.restartCache("restart");
        assertEquals("", GAMCache.getCached("restart", "old"));
    }

    @Test
    public void entityHoldsContent()
    {
        assertEquals("x", new GAMCachedEntity("x").getContent());
    }
}
