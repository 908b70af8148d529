package app.graph;

import java.awt.geom.GeneralPath;
import java.util.List;

import app.geom.Coordinate;

/**
 * Orders paths by how near they run to a point, e.g. to find the edge that was clicked.
 */
public class PathSorter {
    /** Sorts the paths, nearest to (x, y) first; see {@link PathDistanceComparator}. */
    public void sort(final List<GeneralPath> paths, final double x, final double y) {
        paths.sort(new PathDistanceComparator(this, null, new double[6], new double[6], new Coordinate(x, y)));
    }

    static double distance(final PathSorter sorter, final double x1, final double y1, final double x2,
                           final double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }
}
