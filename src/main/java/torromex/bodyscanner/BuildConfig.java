package torromex.bodyscanner;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
