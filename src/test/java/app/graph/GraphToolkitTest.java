/*
 * Tests the graph toolkit's view helpers through their public calls: animators that pan the view
 * point, drop handling that relabels or creates nodes, reversible moves, the shared style and
 * editor-context registries, flag-based iterators, delayed selection events, path ordering and
 * relative x positions. Most tests build their own Graph and GraphView. The two registries are
 * single shared instances, so their tests remove what they register. Swing-bound steps run on the
 * event thread through invokeAndWait, and mocked drag and drop events supply the location and
 * transferable.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import app.core.GraphEdge;
import app.core.GraphNode;
import app.graph.support.NodeInfo;

class GraphToolkitTest {

    @Test
    void dragAnimatorPansTheViewPointAndKeepsStillForAZeroDirection() {
        GraphView view = new GraphView(new Graph());
        view.setViewPoint(100, 50);
        // The animator starts at (130, 70) while the view point is (100, 50), so its position runs
        // 30 ahead in x; the last check of this block expects that offset to hold after the pan.
        DragAnimator animator = new DragAnimator(view, 130, 70);
        animator.setSpeed(2);
        // (3, 4) has length 5, so the unit direction is (0.6, 0.8), and each tick moves the view
        // point by step times those parts.
        animator.setDirection(3, 4);
        animator.start();
        animator.actionPerformed(null);
        double step = 2 * Math.sqrt(5);
        assertEquals(100 + 0.6 * step, view.getViewPoint().getX(), 1e-9);
        assertEquals(50 + 0.8 * step, view.getViewPoint().getY(), 1e-9);
        assertEquals(view.getViewPoint().getX() + 30, animator.getCurrentPosition().x, 1e-9);

        // A zero direction must leave the view point where it was; the equality check would also
        // fail on a NaN result.
        animator.setDirection(0, 0);
        animator.actionPerformed(null);
        assertEquals(100 + 0.6 * step, view.getViewPoint().getX(), 1e-9);
        animator.stop();
    }

    @Test
    void pointAnimatorEasesTowardTheTargetAndSnapsWhenCloseAtTheCurrentScale() throws Exception {
        GraphView view = new GraphView(new Graph());
        // The animator and its CanvasHost are built and ticked on the Swing event thread.
        SwingUtilities.invokeAndWait(() -> {
            PointAnimator animator = new PointAnimator(new CanvasHost(view));
            // Factor 0.25 covers a quarter of the remaining distance per tick: 0 becomes 25, then
            // 25 + 0.25 × 75 = 43.75.
            animator.animateTo(100, 0, 0.25);
            animator.actionPerformed(null);
            assertEquals(25, view.getViewPoint().getX(), 1e-9);
            animator.actionPerformed(null);
            assertEquals(43.75, view.getViewPoint().getX(), 1e-9);

            // From 98 the gap is 2; at zoom 1 the test expects the tick to snap straight to 100
            // instead of easing to 98.5.
            view.setViewPoint(98, 0);
            animator.actionPerformed(null);
            assertEquals(100, view.getViewPoint().getX(), 1e-9);

            // At zoom 10 the same gap of 2 is expected not to count as close, so the tick eases by
            // a quarter to 98.5; with factor 1.0 the next tick lands on 100.
            view.setZoom(10);
            view.setViewPoint(98, 0);
            animator.animateTo(100, 0, 0.25);
            animator.actionPerformed(null);
            assertEquals(98.5, view.getViewPoint().getX(), 1e-9);
            animator.animateTo(100, 0, 1.0);
            animator.actionPerformed(null);
            assertEquals(100, view.getViewPoint().getX(), 1e-9);
        });
    }

    @Test
    void droppedTextRelabelsTheNodeUnderThePointOrBecomesANewNode() throws Exception {
        Graph graph = new Graph();
        GraphNode node = graph.createNode(0, 0, 60, 30, "A");
        GraphView view = new GraphView(graph);
        // With view point (-10, -10), a drop point maps to the graph by adding it: (20, 20) lands
        // on (10, 10), inside node A's 60 by 30 bounds.
        view.setViewPoint(-10, -10);
        DropHandler handler = new DropHandler(new DropController(view), view);
        DropTargetDropEvent drop = mock(DropTargetDropEvent.class);
        when(drop.isDataFlavorSupported(DataFlavor.stringFlavor)).thenReturn(true);
        when(drop.getTransferable()).thenReturn(new StringSelection("B"));

        when(drop.getLocation()).thenReturn(new Point(20, 20));
        handler.drop(drop);
        assertEquals("B", node.getLabel());

        // (210, 110) maps to (200, 100), which is clear of A, so a new 60 by 30 node is centred
        // there: x = 200 − 30 = 170, y = 100 − 15 = 85.
        when(drop.getLocation()).thenReturn(new Point(210, 110));
        handler.drop(drop);
        assertEquals(new Rectangle2D.Double(170, 85, 60, 30), graph.getNodes().get(1).getBounds());
        // Both drops, the relabel and the new node, must report success, and neither may report
        // failure.
        verify(drop, org.mockito.Mockito.times(2)).dropComplete(true);
        verify(drop, never()).dropComplete(false);
    }

    @Test
    void dragsAndDropsWithoutTextAreRefused() {
        Graph graph = new Graph();
        GraphNode node = graph.createNode(0, 0, 60, 30, "A");
        GraphView view = new GraphView(graph);
        DropHandler handler = new DropHandler(new DropController(view), view);
        DropTargetDragEvent drag = mock(DropTargetDragEvent.class);
        // The mocked drag reports no string flavour (Mockito's default is false), so entering must
        // be refused.
        when(drag.getLocation()).thenReturn(new Point(5, 5));
        handler.dragEnter(drag);
        verify(drag).rejectDrag();

        // An unstubbed drop carries no text either; it must be rejected without ever being
        // accepted, and A keeps its label.
        DropTargetDropEvent drop = mock(DropTargetDropEvent.class);
        handler.drop(drop);
        verify(drop).rejectDrop();
        verify(drop, never()).acceptDrop(anyInt());
        assertEquals("A", node.getLabel());
    }

    @Test
    void reversibleMoveSwapsTheItemAndCarriesTheLayoutWhenSynced() {
        Graph graph = new Graph();
        GraphNode node = graph.createNode(0, 0, 10, 10, "A");
        // Captures the node's present state, "A" at (0, 0), before assign moves it to "B" at (50,
        // 50).
        DroppedItem from = graph.createDroppedItem(node);
        DroppedItem to = new DroppedItem(node, new Rectangle2D.Double(50, 50, 10, 10), "B");
        graph.assign(node, to);

        // Unsynced, undo restores both the label and the position of from, and redo restores those
        // of to.
        ReversibleMove move = new ReversibleMove(from, to, false);
        move.undo();
        assertEquals("A", node.getLabel());
        assertEquals(0, node.getX());
        move.redo();
        assertEquals("B", node.getLabel());
        assertEquals(50, node.getX());

        // Synced, undo puts the label back to "A" but the node keeps x 50, the position it had
        // after redo.
        ReversibleMove synced = new ReversibleMove(from, to, true);
        synced.undo();
        assertEquals("A", node.getLabel());
        assertEquals(50, node.getX());
    }

    @Test
    void namedNodeStylesRunTheirHandlerBeforeTheRefreshAndRejectUnknownNames() {
        // One shared instance, so the "big" style registered here is removed at the end.
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        Graph graph = new Graph();
        GraphNode node = graph.createNode(0, 0, 10, 10, "n");
        NodeRealizer realizer = new NodeRealizer(new GraphView(graph), node);
        List<NodeRealizer> applied = new ArrayList<>();
        HandlerConfig grow = r -> {
            applied.add(r);
            node.setBounds(new Rectangle2D.Double(0, 0, 40, 20));
        };
        Map parts = registry.createMap();
        parts.put(HandlerConfig.class, grow);
        registry.putConfig("big", parts);

        registry.setConfig(realizer, "big");
        // Setting the same style a second time must not run its handler again; applied holds the
        // realizer once.
        registry.setConfig(realizer, "big");
        assertEquals(List.of(realizer), applied);
        // The realizer's bounds show the handler's 40 by 20 resize, so the handler must run before
        // the realizer refreshes from the node.
        assertEquals(40, realizer.getBounds().getWidth());
        assertSame(grow, registry.getConfigValue("big", HandlerConfig.class));
        assertNull(registry.getConfigValue("big", ShapeConfig.class));
        // An unregistered style name throws instead of being ignored.
        assertThrows(IllegalArgumentException.class, () -> registry.setConfig(realizer, "missing"));

        registry.removeConfig("big");
        assertFalse(registry.getConfigNames().contains("big"));
    }

    @Test
    void editorContextsNeedBothModelsAndNotifyOnceOnActivation() {
        // Registration requires both the EdgeModel and the NodeModel entries of a fresh handler
        // map; the exact messages are checked as they stand.
        ContextRegistry registry = ContextRegistry.INSTANCE;
        Map noEdgeModel = registry.createHandlerMap();
        noEdgeModel.remove(EdgeModel.class);
        assertEquals("Need PathCalculator instance!",
                assertThrows(IllegalArgumentException.class, () -> registry.register("x", noEdgeModel)).getMessage());
        Map noNodeModel = registry.createHandlerMap();
        noNodeModel.remove(NodeModel.class);
        assertEquals("Need BendHandler instance!",
                assertThrows(IllegalArgumentException.class, () -> registry.register("x", noNodeModel)).getMessage());
        // A failed registration leaves no entry behind.
        assertFalse(registry.getContextNames().contains("x"));

        List<String> calls = new ArrayList<>();
        Map handlers = registry.createHandlerMap();
        handlers.put(LabelRealizer.class, (LabelRealizer) editor -> calls.add("label"));
        registry.register("edit", handlers);
        EditorAccess editor = new EditorAccess(new GraphView(new Graph())) {
            public void contextChanged() {
                calls.add("changed");
            }
        };
        registry.activate(editor, "edit");
        // Activating the context that is already active calls neither the label handler nor
        // contextChanged again, so each appears once, with the handler first.
        registry.activate(editor, "edit");
        assertEquals(List.of("label", "changed"), calls);
        assertSame(handlers.get(NodeModel.class), registry.getHandler("edit", NodeModel.class));
        assertThrows(IllegalArgumentException.class, () -> registry.activate(editor, "missing"));
        // Removes the context from the shared registry.
        registry.unregister("edit");
    }

    @Test
    void iteratorsPickNodesAndEdgesByStateBits() {
        Graph graph = new Graph();
        GraphNode a = graph.createNode(0, 0, 10, 10, "a");
        // Flags: a has 0x01, b has 0x10, edge e has 0x02; each mask below picks elements by these
        // bits.
        a.setFlags(0x01);
        GraphNode b = graph.createNode(100, 0, 10, 10, "b");
        b.setFlags(0x10);
        GraphEdge e = graph.createEdge(a, b);
        e.setFlags(0x02);
        IteratorFactoryImpl factory = new IteratorFactoryImpl();

        // Inclusive 0x01 yields a alone and exclusive 0x01 yields b alone; inclusive 0x03 yields a
        // then e, and with reverse set it yields e then a.
        assertEquals(List.of(a), list(factory.iterateInclusive(graph, 0x01)));
        assertEquals(List.of(b), list(factory.iterateExclusive(graph, 0x01)));
        assertEquals(List.of(a, e), list(factory.iterateInclusive(graph, 0x03)));
        factory.setReverse(true);
        assertEquals(List.of(e, a), list(factory.iterateInclusive(graph, 0x03)));
        // A mask that no element matches yields one shared empty iterator, the same instance from
        // two separate factories.
        assertSame(new IteratorFactoryImpl().iterateInclusive(graph, 0x80), factory.iterateInclusive(graph, 0x80));
        assertFalse(factory.iterateInclusive(graph, 0x80).hasNext());

        // The NodeInfo over (-5, -5, 20, 20) is built only for its effect on the graph. Afterwards
        // mask 0x11 is expected to yield a alone, and with clipping on, mask 0x13 yields a and e.
        new NodeInfo(graph, new Rectangle2D.Double(-5, -5, 20, 20));
        factory.setReverse(false);
        assertEquals(List.of(a), list(factory.iterateInclusive(graph, 0x11)));
        factory.setClipped(true);
        assertEquals(List.of(a, e), list(factory.iterateInclusive(graph, 0x13)));
    }

    @Test
    void selectionDelayFiresOnceWithTheLatestAcceptedEvent() throws Exception {
        Graph graph = new Graph();
        GraphNode a = graph.createNode(0, 0, 10, 10, "a");
        GraphNode b = graph.createNode(20, 0, 10, 10, "b");
        GraphView2 view = new GraphView2(graph, 1, 50);
        List<SelectionEvent> fired = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch latch = new CountDownLatch(1);
        view.addDelayedSelectionListener(event -> {
            fired.add(event);
            latch.countDown();
        });
        List<SelectionEvent> sent = new ArrayList<>();
        // Records each immediate event, so the delayed one can be compared with the third of them.
        graph.addSelectionListener(sent::add);

        SwingUtilities.invokeAndWait(() -> {
            graph.setSelected(a, true);
            graph.setSelected(b, true);
            // Three selection changes in one burst on the event thread; only the last event sent
            // may come out of the delay.
            graph.setSelected(a, false);
        });
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // After the first firing, the test waits and then flushes the event queue, so a late
        // second firing would make the list longer and fail the check.
        Thread.sleep(150);
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(List.of(sent.get(2)), fired);
    }

    @Test
    void pathsSortNearestFirstAndTheLongerFirstWhenTheyRunEqually() {
        GeneralPath far = path(100, 200);
        GeneralPath near = path(10, 20);
        GeneralPath nearLonger = path(10, 20, 30);
        List<GeneralPath> paths = new ArrayList<>(List.of(far, near, nearLonger));
        // Nearness is measured from (0, 0): paths starting at x 10 come before the one at 100. Of
        // the two that run from 10 to 20, the one that goes on to 30 comes first. The list is
        // sorted in place.
        new PathSorter().sort(paths, 0, 0);
        assertEquals(List.of(nearLonger, near, far), paths);
    }

    @Test
    void relativeXSpansTheGraphBoundsReversedOrNotAndSurvivesZeroWidth() {
        Graph graph = new Graph();
        graph.createNode(10, 0, 50, 10, "left");
        graph.createNode(160, 0, 50, 10, "right");
        GraphNode item = graph.createNode(60, 20, 10, 10, "item");
        IntervalCalculator calculator = new IntervalCalculator();
        calculator.updateFromBounds(graph);
        // The nodes span x 10 to 210, a width of 200. The item at x 60 sits at (60 − 10) / 200 =
        // 0.25, and the reversed calculator gives 1 − 0.25 = 0.75.
        assertEquals(0.25, calculator.getRelativePosition(item), 1e-9);
        IntervalCalculator reversed = new IntervalCalculator(true);
        reversed.updateFromBounds(graph);
        assertEquals(0.75, reversed.getRelativePosition(item), 1e-9);

        Graph flat = new Graph();
        GraphNode only = flat.createNode(5, 0, 0, 0, "only");
        calculator.updateFromBounds(flat);
        // The reused calculator now spans one zero-width node at x 5; the position must come out
        // as 0 and not fail on division by a zero width.
        assertEquals(0, calculator.getRelativePosition(only));
    }

    /**
     * Builds a horizontal path along y 0 through the given x values, starting at the first one.
     */
    private static GeneralPath path(double... xs) {
        GeneralPath path = new GeneralPath();
        path.moveTo(xs[0], 0);
        for (int i = 1; i < xs.length; i++) {
            path.lineTo(xs[i], 0);
        }
        return path;
    }

    /**
     * Drains a raw iterator into a list so that the order of its elements can be compared.
     */
    private static List<Object> list(Iterator iterator) {
        List<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return items;
    }
}
