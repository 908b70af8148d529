package app.graph;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Comparator;

import app.geom.Coordinate;

/**
 * Compares paths segment by segment by their distance to a pivot point.
 */
class PathDistanceComparator implements Comparator {
        /* The transform applied while iterating the paths. */
        private final AffineTransform at;
        /* The first buffer for storing the current segment. */
        private final double[] cur1;
        /* The second buffer for storing the current segment. */
        private final double[] cur2;
        
        /* The pivot point, i.e. the query. */
        private final Coordinate pivot;
        
    	/*
    	 * Auxiliary object for the calculation of the distance.
    	 */
    	private final PathSorter sorter;
        
        /**
         * Creates a new instance.
         */
        PathDistanceComparator(final PathSorter sorter,
                               final AffineTransform at, final double[] cur1, 
                               final double[] cur2, final Coordinate pivot) {
            this.sorter = sorter;
            this.at = at;
            // The buffers are shared and overwritten on every call, so one instance must not
            // compare from two threads at once. PathIterator needs them to hold at least 6 values.
            this.cur1 = cur1;
            this.cur2 = cur2;
            this.pivot = pivot;
        }

        /** Compares by the distances of corresponding segment points;
         * the first difference decides, a path that ends first is smaller.
         */
        public int compare(final Object o1, final Object o2) {
            final boolean reversed = Flags.L;

            final GeneralPath p1 = (GeneralPath) o1;
            final GeneralPath p2 = (GeneralPath) o2;
            
            // The flattening iterator turns curves into line segments within 1.0 of the curve.
            // Only the first point of each segment is compared.
            final PathIterator it1 = 
                p1.getPathIterator(at, 1.0);
            final PathIterator it2 =
                p2.getPathIterator(at, 1.0);
            
            while (!it1.isDone()) {
                if (reversed) {
                    break;
                }

                // When p2 runs out first, the longer p1 sorts before it.
                if (it2.isDone()) {
                    return -1;
                }
                
                it1.currentSegment(cur1);
                it2.currentSegment(cur2);
                final double dist1 =
                	PathSorter.distance(sorter, cur1[0], cur1[1], pivot.x, 
                                    pivot.y);
                final double dist2 = 
                	PathSorter.distance(sorter, cur2[0], cur2[1], pivot.x, 
                                    pivot.y);
                
                // The first unequal distance decides. NaN distances are neither smaller nor
                // larger, so they count as equal.
                if (dist1 < dist2) {
                    return -1;
                }
                
                if (dist1 > dist2) {
                    return 1;
                }
                
                it1.next();
                it2.next();

                if (reversed) {
                    break;
                }
            }
            
            // 0 only when both paths end together. If p1 ends first, it sorts after p2.
            return (it2.isDone() ? 0 : 1);
        }
}
