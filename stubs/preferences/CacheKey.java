// Stand-in for DataStore's Preferences.Key: the name of a stored value.
package preferences;

public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }
}
