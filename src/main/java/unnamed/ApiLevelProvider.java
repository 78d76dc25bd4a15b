/*
 * Shared singleton whose getSdkLevel() forwards directly to SystemInfo.getApiLevel().
 */
package unnamed;

public final class ApiLevelProvider {
    public static final ApiLevelProvider INSTANCE;

    static {
        INSTANCE = new ApiLevelProvider();
    }

    public final int getSdkLevel() {
        return SystemInfo.getApiLevel();
    }
}
