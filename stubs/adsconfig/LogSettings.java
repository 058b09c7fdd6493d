// Stand-in for the ads SDK's log settings: the level it logs at.
package adsconfig;

public final class LogSettings {
    public static int logLevel;
}
