// Stand-in for the editor host's plug-in manager: the installed plug-ins are those whose descriptor
// (META-INF/plugin.xml) is on the class path.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

public final class PluginManagerCore {
  private PluginManagerCore() {
  }

  public static boolean isPluginInstalled(PluginId id) {
    try {
      Enumeration<URL> descriptors = PluginManagerCore.class.getClassLoader().getResources("META-INF/plugin.xml");
      while (descriptors.hasMoreElements()) {
        try (InputStream in = descriptors.nextElement().openStream()) {
          NodeList ids = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("id");
          if (ids.getLength() > 0 && ids.item(0).getTextContent().trim().equals(id.getIdString())) return true;
        }
      }
      return false;
    }
    catch (Exception e) {
      throw new IllegalStateException("cannot read the plug-in descriptors", e);
    }
  }
}
