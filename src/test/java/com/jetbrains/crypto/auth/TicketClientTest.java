package com.jetbrains.crypto.auth;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;

class TicketClientTest {
  // Each of these classes unpacks its string table (tag names, entity names, messages) when it
  // loads; the packed data is empty, so each stops there.
  @Test
  void pingingTheTicketServerStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, () -> TicketRequestSender.sendPingRequest("localhost", 1L, "client", Map.of()));
  }

  @Test
  void loadingTheServerConfigStopsAtTheHiddenStringTable() throws Exception {
    var nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().getChildNodes();
    assertThrows(LinkageError.class, () -> ServerConfig.load(1L, nodes));
  }

  @Test
  void escapingStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, () -> HtmlEscaper.INSTANCE.unescape("&#65;", 1L));
  }

  @Test
  void describingABeanStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, () -> ReflectionHelper.describe(1L, new Object()));
  }
}
