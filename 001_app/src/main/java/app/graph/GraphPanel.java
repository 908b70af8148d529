package app.graph;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A panel showing a graph view.
 */
public class GraphPanel extends JPanel {
    public GraphPanel(final GraphView view) {
        super(new BorderLayout());
        add(view, BorderLayout.CENTER);
    }
}
