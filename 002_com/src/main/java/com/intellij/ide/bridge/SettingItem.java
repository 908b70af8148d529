package com.intellij.ide.bridge;

/** One permission option of the sharing settings (its id, text and whether it is on are read by id). */
public interface SettingItem {
}
