// Stand-in for the editor host's plug-in manager: the installed plug-ins are those whose descriptor
// (META-INF/plugin.xml) is on the class path, all enabled; their id, product code (<product-descriptor code>)
// and content modules (<content><module name>) come from it. The plug-ins a vendor develops are those of the
// vendor named by the "idea.plugins.vendor" system property (the host's own); whether the host runs from its sources.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class PluginManagerCore {
  public static final PluginManagerCore INSTANCE = new PluginManagerCore();

  private PluginManagerCore() {
  }

  /** Whether the host runs from its sources (a development build): the "idea.is.running.from.sources" property. */
  public static boolean isRunningFromSources() {
    return Boolean.getBoolean("idea.is.running.from.sources");
  }

  public static boolean isPluginInstalled(PluginId id) {
    for (IdeaPluginDescriptor descriptor : getPlugins()) {
      if (descriptor.getPluginId() == id) return true;
    }
    return false;
  }

  public static boolean arePluginsInitialized() {
    return true;
  }

  public static IdeaPluginDescriptor[] getPlugins() {
    try {
      List<IdeaPluginDescriptor> plugins = new ArrayList<>();
      Enumeration<URL> descriptors = PluginManagerCore.class.getClassLoader().getResources("META-INF/plugin.xml");
      while (descriptors.hasMoreElements()) {
        try (InputStream in = descriptors.nextElement().openStream()) {
          plugins.add(read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)));
        }
      }
      return plugins.toArray(new IdeaPluginDescriptor[0]);
    }
    catch (Exception e) {
      throw new IllegalStateException("cannot read the plug-in descriptors", e);
    }
  }

  public CompletableFuture<List<IdeaPluginDescriptor>> getEnabledPluginRawList() {
    return CompletableFuture.completedFuture(List.of(getPlugins()));
  }

  public static boolean isDevelopedByJetBrains(String vendor) {
    return vendor != null && vendor.equals(System.getProperty("idea.plugins.vendor"));
  }

  private static IdeaPluginDescriptor read(Document document) {
    NodeList ids = document.getElementsByTagName("id");
    PluginId id = PluginId.getId(ids.getLength() > 0 ? ids.item(0).getTextContent().trim() : "");
    NodeList products = document.getElementsByTagName("product-descriptor");
    String productCode = products.getLength() > 0 ? ((Element)products.item(0)).getAttribute("code") : null;
    List<String> modules = new ArrayList<>();
    NodeList contents = document.getElementsByTagName("content");
    for (int i = 0; i < contents.getLength(); i++) {
      NodeList moduleNodes = ((Element)contents.item(i)).getElementsByTagName("module");
      for (int j = 0; j < moduleNodes.getLength(); j++) modules.add(((Element)moduleNodes.item(j)).getAttribute("name"));
    }
    return new IdeaPluginDescriptor() {
      @Override
      public PluginId getPluginId() {
        return id;
      }

      @Override
      public List<String> getContentModuleNames() {
        return modules;
      }

      @Override
      public String getProductCode() {
        return productCode;
      }

      @Override
      public boolean isEnabled() {
        return true;
      }
    };
  }
}
