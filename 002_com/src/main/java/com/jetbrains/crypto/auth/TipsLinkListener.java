package com.jetbrains.crypto.auth;

/**
 * One entry of the server configuration: a label, two more attributes of the entry element, and
 * the entry's value.
 */
public class TipsLinkListener {
    private final String label;
    private final String first;
    private final String second;
    private final String value;

    public TipsLinkListener(String label, String first, String second, String value) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
