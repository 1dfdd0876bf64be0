/*
 * Keeps a process-wide registry of named string caches, each a GAMCacheItems created on first use
 * of its name. Every public method looks the cache up through checkInstance and forwards the call,
 * so even a read, removal or restart on an unseen name leaves a new empty cache registered.
 */
package ralvono.security.api.cache;

import java.util.Hashtable;

public class GAMCache
{
    private static Hashtable<String, GAMCacheItems> Caches;

    static
    {
        Caches = new Hashtable<String, GAMCacheItems>();
    }

    public static void addCache(final String cacheName, final String Key, final String Value)
    {
        GAMCache.checkInstance(cacheName).addCache(Key, Value);
    }

    public static String getCached(final String cacheName, final String Key)
    {
        return GAMCache.checkInstance(cacheName).getCached(Key);
    }

    public static void removeCache(final String cacheName, final String Key)
    {
        GAMCache.checkInstance(cacheName).removeCache(Key);
    }

    public static void removeCachePattern(final String cacheName, final String KeyPattern)
    {
        GAMCache.checkInstance(cacheName).removeCachePattern(KeyPattern);
    }

    public static void restartCache(final String cacheName)
    {
        GAMCache.checkInstance(cacheName).restartCache();
    }


    /**
     * Synchronized on the class so the check-then-put cannot create two caches for one name when
     * threads race; a null cacheName makes the Hashtable throw NullPointerException.
     */
    private synchronized static GAMCacheItems checkInstance(final String cacheName)
    {
        if (!Caches.containsKey(cacheName))
        {
            Caches.put(cacheName, new GAMCacheItems());
        }
        return Caches.get(cacheName);
    }

    /**
     * The cache keeps at least 100 items, so a max of 50 becomes 100.
     */
    public static void setmaxitems(final String cacheName, final int max)
    {
        GAMCache.checkInstance(cacheName).setmaxitems(max);
    }
}
