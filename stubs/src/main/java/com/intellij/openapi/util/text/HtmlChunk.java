// Stand-in for the editor host's HTML fragment builder: raw text and elements with children, printed as HTML.
package com.intellij.openapi.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class HtmlChunk {
  public static HtmlChunk raw(String html) {
    return new HtmlChunk() {
      @Override
      void appendTo(StringBuilder builder) {
        builder.append(html);
      }
    };
  }

  public static Element tag(String name) {
    return new Element(name, List.of());
  }

  public static Element div(String style) {
    // The style is pasted into the tag as is, with no escaping, unlike the host's div, which sets
    // it as an escaped attribute.
    return new Element("div style=\"" + style + "\"", List.of()).withClosing("div");
  }

  public static Element html() {
    return tag("html");
  }

  public static Element body() {
    return tag("body");
  }

  abstract void appendTo(StringBuilder builder);

  public Element wrapWith(Element element) {
    return element.child(this);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    appendTo(builder);
    return builder.toString();
  }

  public static final class Element extends HtmlChunk {
    private final String open;
    private final List<HtmlChunk> children;
    private String close;

    private Element(String open, List<HtmlChunk> children) {
      this.open = open;
      this.children = children;
      this.close = open;
    }

    private Element withClosing(String name) {
      close = name;
      return this;
    }

    public Element child(HtmlChunk chunk) {
      List<HtmlChunk> list = new ArrayList<>(children);
      list.add(chunk);
      return new Element(open, list).withClosing(close);
    }

    public Element addRaw(String html) {
      return child(raw(html));
    }

    @Override
    void appendTo(StringBuilder builder) {
      builder.append('<').append(open).append('>');
      for (HtmlChunk child : children) child.appendTo(builder);
      builder.append("</").append(close).append('>');
    }
  }
}
