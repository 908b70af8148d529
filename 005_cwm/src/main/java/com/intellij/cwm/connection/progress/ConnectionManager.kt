package com.intellij.cwm.connection.progress

/** The guest's connection manager; the progress dialog's listener logs under its name. */
class ConnectionManager
