// Stand-in for the ads SDK's shared settings, which hold its flags.
package adsflags;

public final class AdsSettings {
    public static final AdsSettings shared = new AdsSettings();

    public final Flags flags = new Flags();
}
