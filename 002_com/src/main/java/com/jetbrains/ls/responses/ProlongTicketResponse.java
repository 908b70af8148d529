package com.jetbrains.ls.responses;

/**
 * The licence server's answer to a request to prolong a ticket.
 */
public class ProlongTicketResponse extends AbstractFloatingResponse {
  public ProlongTicketResponse(ResponseCode responseCode, String ticket, String signature) {
    super(responseCode, ticket, signature);
  }
}
