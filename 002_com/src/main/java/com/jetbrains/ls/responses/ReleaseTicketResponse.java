package com.jetbrains.ls.responses;

/**
 * The licence server's answer to a request to release a ticket.
 */
public class ReleaseTicketResponse extends AbstractFloatingResponse {
  public ReleaseTicketResponse(ResponseCode responseCode, String ticket, String signature) {
    super(responseCode, ticket, signature);
  }
}
