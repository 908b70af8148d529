package com.intellij.account.N;

/**
 * A licence entry of an account (read by id).
 */
public interface z {
}
