/*
 * Holds one static, mutable tap count shared app-wide, starting at 2.
 */
package app.data.convert;

public final class SaveConfig {
    public static int categoryTapCount = 2;
}
