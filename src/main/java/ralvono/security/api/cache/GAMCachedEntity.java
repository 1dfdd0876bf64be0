package ralvono.security.api.cache;

public class GAMCachedEntity
{
    private String content;

    public GAMCachedEntity()
    {

    }

    public GAMCachedEntity(String cachedRP)
    {
        this.content = cachedRP;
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
