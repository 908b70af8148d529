// Stand-in for the editor host's machine id manager of the usage statistics: an id of this machine and user,
// hashed so that it names neither.
package com.intellij.internal.statistic.eventLog.fus;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  private MachineIdManager() {
  }

  public String getAnonymizedMachineId(String purpose) {
    try {
      String host = InetAddress.getLocalHost().getHostName();
      byte[] digest = MessageDigest.getInstance("SHA-256")
        .digest((host + "\n" + purpose).getBytes(StandardCharsets.UTF_8));
      return HexFormat.of().formatHex(digest);
    }
    catch (Exception e) {
      return null;
    }
  }
}
