/*
 * Global logging state: a replaceable factory and an integer level set to 49 at class load, where
 * getCode gives 0x60 only for level 0.
 */
package com.intellij.z.l;

public final class Log {
    public static LogFactory FACTORY = new SimpleFactory();
    private static int level;
    static {
        setLevel(49);
    }

    public static void setLevel(int level) {
        Log.level = level;
    }

    public static int getLevel() {
        return level;
    }

    public static int getCode() {
        switch (getLevel()) {
            case 0:
                return 0x60;
            default:
                return 0;
        }
    }
}
