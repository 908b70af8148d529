/*
 * Single-method callback that receives one GraphItem per visit call.
 */
package app.graph;

import app.core.GraphItem;

interface NodeVisitor {
	void visit(GraphItem item);
}
