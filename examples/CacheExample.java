/*
 * Runs a short sequence of calls on one cache named users: it stores four keys, reads one, removes
 * one by exact key, removes keys containing a substring, then empties the cache, printing what
 * each read returns.
 */
import ralvono.security.api.cache.GAMCache;

public class CacheExample
{
    public static void main(String[] args)
    {
        GAMCache.addCache("users", "user.1.name", "Ann");
        GAMCache.addCache("users", "user.1.role", "admin");
        GAMCache.addCache("users", "user.2.name", "Bob");
        GAMCache.addCache("users", "user.2.role", "guest");
        System.out.println("user.1.name = " + GAMCache.getCached("users", "user.1.name"));
        GAMCache.removeCache("users", "user.1.name");
        System.out.println("after removeCache, user.1.name = '" + GAMCache.getCached("users", "user.1.name") + "'");
        // This removes user.1.role and user.2.role, because both contain .role, and leaves
        // user.2.name in place.
        GAMCache.removeCachePattern("users", ".role");
        System.out.println("after removeCachePattern, user.2.role = '" + GAMCache.getCached("users", "user.2.role")
                + "', user.2.name = " + GAMCache.getCached("users", "user.2.name"));
        GAMCache.restartCache("users");
        System.out.println("after restartCache, user.2.name = '" + GAMCache.getCached("users", "user.2.name") + "'");
    }
}
