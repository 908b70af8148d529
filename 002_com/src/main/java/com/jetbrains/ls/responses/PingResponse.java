package com.jetbrains.ls.responses;

/**
 * The licence server's answer to a ping.
 */
public class PingResponse extends AbstractFloatingResponse {
  public PingResponse(ResponseCode responseCode, String ticket, String signature) {
    super(responseCode, ticket, signature);
  }
}
