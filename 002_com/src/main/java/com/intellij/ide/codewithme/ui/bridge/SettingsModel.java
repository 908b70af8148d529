package com.intellij.ide.codewithme.ui.bridge;

/** The on/off model of the project access panel's mode switch (read and listened to by id). */
public interface SettingsModel {
}
