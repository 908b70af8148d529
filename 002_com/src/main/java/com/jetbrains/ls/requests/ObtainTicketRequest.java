/*
 * Carries the fields of a ticket request in final fields, set once by the constructor, while the
 * build number comes from AbstractRequest's setter.
 */
package com.jetbrains.ls.requests;

/**
 * Asks the licence server for a floating-licence ticket.
 */
public class ObtainTicketRequest extends AbstractRequest {
  private final long salt;
  private final String clientName;
  private final int version;
  private final int duration;
  private final boolean forced;
  private final String nameDigest;
  private final String hostInfo;
  private final String productInfo;
  private final String systemInfo;

  /**
   * No argument is checked: nulls and any numbers are stored as passed, in the order the
   * constructor lists them.
   */
  public ObtainTicketRequest(long salt, String clientName, int version, int duration, boolean forced, String nameDigest,
                             String hostInfo, String productInfo, String systemInfo) {
    this.salt = salt;
    this.clientName = clientName;
    this.version = version;
    this.duration = duration;
    this.forced = forced;
    this.nameDigest = nameDigest;
    this.hostInfo = hostInfo;
    this.productInfo = productInfo;
    this.systemInfo = systemInfo;
  }
}
