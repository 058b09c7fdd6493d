// Stand-in for one ads SDK flag: its value unless the flags hold another.
package adsflags;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
