package cnf.onekeyclean;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
