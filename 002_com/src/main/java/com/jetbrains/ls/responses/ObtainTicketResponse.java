package com.jetbrains.ls.responses;

/**
 * The licence server's answer to a request for a ticket.
 */
public class ObtainTicketResponse extends AbstractFloatingResponse {
  public ObtainTicketResponse(ResponseCode responseCode, String ticket, String signature) {
    super(responseCode, ticket, signature);
  }
}
