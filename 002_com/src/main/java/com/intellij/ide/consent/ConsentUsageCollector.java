/*
 * Usage events go only to the class logger at debug level. getInstance returns the one shared
 * instance whatever key it is given.
 */
package com.intellij.ide.consent;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.openapi.diagnostic.Logger;

/** Records what the user does in the consent panel in the usage log (a debug line each). */
final class ConsentUsageCollector {
  static final String PROVIDER_CLICKED = "provider.clicked";
  static final String PROVIDER_FIELD = "provider";
  private static final Logger LOG = Logger.getInstance(ConsentUsageCollector.class);
  private static final ConsentUsageCollector INSTANCE = new ConsentUsageCollector();

  static ConsentUsageCollector getInstance(long key) {
    return INSTANCE;
  }

  void logCodeSubmitted(long key) {
    LOG.debug("event code.submitted");
  }

  void logCancelled(long key) {
    LOG.debug("event cancelled");
  }

  /**
   * Writes one line as "event <event>: <field>=<value>", leaving out the key and input event. For
   * example, PROVIDER_CLICKED, PROVIDER_FIELD and "x" give "event provider.clicked: provider=x".
   */
  void log(String event, String field, String value, long key, FusInputEvent input) {
    LOG.debug("event " + event + ": " + field + "=" + value);
  }
}
