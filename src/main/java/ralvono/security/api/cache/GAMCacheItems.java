/*
 * Stores string key/value pairs up to a count limit, evicting the oldest-written key when the
 * limit is passed. itemsCache holds the values and itemsKeys holds the keys oldest first;
 * removeCache updates both so they stay in step.
 */
package ralvono.security.api.cache;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

class GAMCacheItems
{
    int maxSize;
    private int minSize = 100;

    public GAMCacheItems()
    {
        this.maxSize = 255;
    }

    private Hashtable<String, String> itemsCache = new Hashtable<String, String>();
    private List<String> itemsKeys = new ArrayList<String>();


    public synchronized void addCache(final String Key, final String Value)
    {
        // Null, empty and "0" keys are ignored without error.
        if (Key != null && Key.compareTo("") != 0 && Key.compareTo("0") != 0)
        {
            itemsCache.put(Key, Value);
            // Removing and re-appending moves a rewritten key to the end, so it counts as newest;
            // reads never change this order.
            itemsKeys.remove(Key);
            itemsKeys.add(Key);
            // Lowering the limit evicts nothing until the next add; with limit 255 and 256 keys,
            // one pass removes itemsKeys[0].
            while (itemsKeys.size() > maxSize)
            {
                removeCache(itemsKeys.get(0));
            }
        }
    }

    public String getCached(final String Key)
    {
        // A missing key yields "", which looks the same as a stored empty value.
        return itemsCache.containsKey(Key) ? itemsCache.get(Key) : "";
    }

    public synchronized void removeCache(String Key)
    {
        itemsCache.remove(Key);
        itemsKeys.remove(Key);
    }

    public synchronized void removeCachePattern(String KeyPattern)
    {
        // Matching keys are collected first so the key set is not modified while being iterated
        ArrayList<String> matchingKeys = new ArrayList<String>();
        Iterator<String> itr = itemsCache.keySet().iterator();
        while (itr.hasNext())
        {
            final String key = itr.next();
            // Plain substring test, not a regex; an empty pattern matches every key.
            if (key.indexOf(KeyPattern) != -1)
            {
                matchingKeys.add(key);
            }
        }

        for (itr = matchingKeys.iterator(); itr.hasNext();)
        {
            removeCache(itr.next());
        }
    }

    public synchronized void setmaxitems(int max)
    {
        // Floors the limit at minSize: 50 gives 100, 300 stays 300.
        this.maxSize = max > this.minSize ? max : this.minSize;
    }

    public void restartCache()
    {
        // Drops all entries but keeps maxSize.
        this.itemsCache = new Hashtable<String, String>();
        this.itemsKeys = new ArrayList<String>();
    }
}
