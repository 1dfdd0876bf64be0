/*
 * Wraps one string whose hasExpired always returns false.
 */
package ralvono.security.api.cache;

public class GAMCachedEntity
{
    private String content;

    /**
     * Leaves content null.
     */
    public GAMCachedEntity()
    {

    }

    public GAMCachedEntity(String content)
    {
        this.content = content;
    }

    public boolean hasExpired()
    {
        return false;
    }

    public String getContent()
    {
        return content;
    }
}
