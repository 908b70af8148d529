/*
 * Has the same fields as ProlongTicketRequest in the same constructor order, so only the class
 * tells the two requests apart. The build number comes through AbstractRequest.
 */
package com.jetbrains.ls.requests;

/**
 * Asks the licence server to release a floating-licence ticket the client holds.
 */
public class ReleaseTicketRequest extends AbstractRequest {
  private final long salt;
  private final String clientName;
  private final String ticketId;
  private final String nameDigest;
  private final String hostInfo;
  private final String productInfo;
  private final String systemInfo;

  /**
   * Every field is final and set once here, without checks.
   */
  public ReleaseTicketRequest(long salt, String clientName, String ticketId, String nameDigest, String hostInfo,
                              String productInfo, String systemInfo) {
    this.salt = salt;
    this.clientName = clientName;
    this.ticketId = ticketId;
    this.nameDigest = nameDigest;
    this.hostInfo = hostInfo;
    this.productInfo = productInfo;
    this.systemInfo = systemInfo;
  }
}
