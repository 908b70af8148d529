package com.jetbrains.crypto.auth;

/**
 * Base class of the floating-licence ticket clients.
 */
public abstract class TicketClientBase {
}
