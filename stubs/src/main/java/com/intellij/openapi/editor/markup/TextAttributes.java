// Stand-in for the editor host's text attributes: colours and font style of a piece of text.
package com.intellij.openapi.editor.markup;

public class TextAttributes {
}
