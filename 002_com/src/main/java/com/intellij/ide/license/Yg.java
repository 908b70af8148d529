package com.intellij.ide.license;

/**
 * A licence that is not attached to this machine or whose device check refuses it.
 */
public class Yg extends Yk {
}
