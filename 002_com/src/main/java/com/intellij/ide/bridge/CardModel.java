package com.intellij.ide.bridge;

/** The model of a card panel: which card is shown, listened to by id. */
public interface CardModel {
}
