package com.jetbrains.crypto.auth;

/** A licence-server request whose answer could not be read or verified. */
public class EntityTable extends Exception {
}
