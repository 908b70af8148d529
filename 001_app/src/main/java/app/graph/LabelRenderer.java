/*
 * Paints a label with a font context and hit-tests world points on it.
 */
package app.graph;

import java.awt.font.FontRenderContext;

public interface LabelRenderer {
	void paintLabel(Label label, FontRenderContext context);

	boolean containsPoint(Label label, double worldX, double worldY);
}
