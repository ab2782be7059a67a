/*
 * Builds a piecewise 2D path from breakpoint times, per-segment mode codes and points, and
 * evaluates its position and slope at a time t. Each segment is either a straight line or a
 * quarter-ellipse arc reparameterized by arc length. The constructor turns each consecutive pair
 * of points into a CurveSegment and, for arcs, precomputes a 101-entry table mapping a fraction of
 * arc length to a fraction of the 90-degree sweep. The evaluation overrides find the first segment
 * whose end is at or after t with a linear scan, so times must ascend; before the first start the
 * position overrides extrapolate in a straight line from the first segment's start.
 */
package maps.curve;

import java.util.Arrays;

public final class ArcLengthCurve extends com.bumptech.glide.c_2 {
    /**
     * Same array that was passed as times, not a copy; n returns it directly, so editing it
     * changes the reported breakpoints but not the start and end already stored in the segments.
     */
    public final double[] breakpoints;
    /**
     * One segment per consecutive pair of times, so its length is times.length - 1.
     */
    public final CurveSegment[] segments;

    /**
     * Requires at least two ascending times, at least times.length - 1 mode codes and one (x, y)
     * pair per time; with fewer than two times no segment exists and every evaluation fails on
     * segments[0].
     */
    public ArcLengthCurve(int[] modes, double[] times, double[][] points) {
        this.breakpoints = times;
        this.segments = new CurveSegment[times.length - 1];
        // lastMode remembers the last arc direction for code 3, and mode carries over unchanged to
        // the next segment when a code outside 0 to 3 is seen.
        int lastMode = 1;
        int mode = 1;
        for (int i = 0; i < this.segments.length; i++) {
            // Code 0 gives mode 3 (straight line), 1 gives mode 1 (reversed arc), 2 gives mode 2,
            // and 3 flips the previous arc direction, starting from 1; code 0 leaves lastMode
            // untouched. For codes {3, 3, 1, 3} the modes are 2, 1, 1, 2.
            int requested = modes[i];
            if (requested != 0) {
                if (requested != 1) {
                    if (requested != 2) {
                        if (requested == 3) {
                            // alternate the arc direction relative to the previous one
                            if (lastMode != 1) {
                                lastMode = 1;
                            } else {
                                lastMode = 2;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 1;
                    mode = lastMode;
                }
            } else {
                mode = 3;
            }
            double startTime = times[i];
            int next = i + 1;
            double endTime = times[next];
            double startX = points[i][0];
            double startY = points[i][1];
            double endX = points[next][0];
            double endY = points[next][1];
            CurveSegment curveSegment = new CurveSegment();
            curveSegment.linear = false;
            curveSegment.reverse = mode == 1;
            double duration = endTime - startTime;
            curveSegment.start = startTime;
            curveSegment.end = endTime;
            // Neighbouring times must differ, since equal ones make this reciprocal infinite.
            curveSegment.invDuration = 1.0d / duration;
            if (3 == mode) {
                curveSegment.linear = true;
            }
            double dx = endX - startX;
            double dy = endY - startY;
            // An arc needs extent on both axes, so a segment nearly flat in x or y (under 0.001)
            // becomes a straight line even when an arc was requested.
            if (curveSegment.linear || Math.abs(dx) < 0.001d || Math.abs(dy) < 0.001d) {
                curveSegment.linear = true;
                curveSegment.x1 = startX;
                curveSegment.x2 = endX;
                curveSegment.y1 = startY;
                curveSegment.y2 = endY;
                // Here xTerm and yTerm are velocities: from (0, 0) to (3, 4) over 2 time units,
                // length is 5, scaledLength 2.5, xTerm 1.5 and yTerm 2.
                double hypot = Math.hypot(dy, dx);
                curveSegment.length = hypot;
                curveSegment.scaledLength = hypot * curveSegment.invDuration;
                curveSegment.xTerm = dx / duration;
                curveSegment.yTerm = dy / duration;
            } else {
                curveSegment.table = new double[101];
                // reverse negates the x scale instead of the y scale and swaps which endpoint
                // supplies each offset.
                curveSegment.xScale = (curveSegment.reverse ? -1.0d : 1.0d) * dx;
                curveSegment.yScale = (curveSegment.reverse ? 1.0d : -1.0d) * dy;
                curveSegment.xTerm = curveSegment.reverse ? endX : startX;
                curveSegment.yTerm = curveSegment.reverse ? startY : endY;
                double spanY = startY - endY;
                double total = 0.0d;
                double prevX = 0.0d;
                double prevY = 0.0d;
                // Static storage on CurveSegment shared by all segments and rewritten for each
                // one; only the finished table is kept per segment.
                double[] arcLengths = CurveSegment.arcLengths;
                // cumulative arc length of the quarter ellipse sampled every degree
                for (int step = 0; step <= 90; step++) {
                    // The expression reduces to step degrees, giving 91 samples of (sin * dx, cos
                    // * spanY) from 0 to 90 degrees, each chord adding to the running length.
                    double radians = Math.toRadians((step * 90.0d) / 90.0d);
                    double sin = Math.sin(radians) * dx;
                    double cos = Math.cos(radians) * spanY;
                    if (step > 0) {
                        total += Math.hypot(sin - prevX, cos - prevY);
                        arcLengths[step] = total;
                    }
                    prevX = sin;
                    prevY = cos;
                }
                curveSegment.length = total;
                // Dividing by the total makes entry 90 exactly 1, so the search below sees a
                // non-decreasing sequence ending at 1.
                for (int step = 0; step <= 90; step++) {
                    arcLengths[step] = arcLengths[step] / total;
                }
                // lookup table from normalized arc length to normalized angle
                for (int k = 0; k <= 100; k++) {
                    double fraction = k / 100.0d;
                    // A hit gives the exact degree index; a miss returns -(insertion point) - 1,
                    // so insertion - 2 and insertion - 1 index the samples just below and above
                    // fraction, which are interpolated linearly. For 0.5 between 0.49 at index 44
                    // and 0.51 at 45 the result is -46, and the entry is (0.01 / 0.02 + 44) / 90,
                    // about 0.494.
                    int binarySearch = Arrays.binarySearch(arcLengths, fraction);
                    if (binarySearch >= 0) {
                        curveSegment.table[k] = binarySearch / 90.0d;
                    } else if (binarySearch != -1) {
                        int insertion = -binarySearch;
                        curveSegment.table[k] = (((fraction - arcLengths[insertion - 2]) / (arcLengths[insertion - 1] - arcLengths[insertion - 2])) + (insertion - 2)) / 90.0d;
                    } else {
                        curveSegment.table[k] = 0.0d;
                    }
                }
                curveSegment.scaledLength = curveSegment.length * curveSegment.invDuration;
            }
            this.segments[i] = curveSegment;
        }
    }

    /**
     * Returns x at t: before the first start it adds the offset times the start slope (xTerm for
     * lines, dx() after compute for arcs) to x at the start; inside the range it uses the first
     * segment ending at or after t. A NaN t fails every comparison and yields Double.NaN.
     */
    @Override
    public final double j(double t) {
        CurveSegment[] segments = this.segments;
        CurveSegment first = segments[0];
        double start = first.start;
        if (t < start) {
            double offset = t - start;
            if (first.linear) {
                return first.xAt(start) + (offset * this.segments[0].xTerm);
            }
            // Every arc branch calls compute for the time first and only then reads dx(), dy(),
            // getX() or getY().
            first.compute(start);
            return (this.segments[0].dx() * offset) + this.segments[0].getX();
        } else if (t > segments[segments.length - 1].end) {
            double end = this.segments[this.segments.length - 1].end;
            return (this.segments[this.segments.length - 1].xAt(end) + ((t - end) * this.segments[this.segments.length - 1].xTerm));
        } else {
            int i = 0;
            while (true) {
                if (i >= this.segments.length) {
                    return Double.NaN;
                }
                CurveSegment segment = this.segments[i];
                if (t <= segment.end) {
                    if (segment.linear) {
                        return segment.xAt(t);
                    }
                    segment.compute(t);
                    return this.segments[i].getX();
                }
                i++;
            }
        }
    }

    /**
     * Same search as j, writing x and y into out[0] and out[1]; out needs at least two entries,
     * and a NaN t returns without writing anything.
     */
    @Override
    public final void k(double t, double[] out) {
        CurveSegment[] segments = this.segments;
        CurveSegment first = segments[0];
        double start = first.start;
        if (t < start) {
            double offset = t - start;
            if (first.linear) {
                out[0] = (this.segments[0].xTerm * offset) + first.xAt(start);
                out[1] = first.yAt(start) + (offset * this.segments[0].yTerm);
                return;
            }
            first.compute(start);
            out[0] = (this.segments[0].dx() * offset) + this.segments[0].getX();
            out[1] = (this.segments[0].dy() * offset) + this.segments[0].getY();
        } else if (t > segments[segments.length - 1].end) {
            double end = this.segments[this.segments.length - 1].end;
            double offset = t - end;
            CurveSegment last = this.segments[this.segments.length - 1];
            if (last.linear) {
                out[0] = (this.segments[this.segments.length - 1].xTerm * offset) + last.xAt(end);
                out[1] = this.segments[this.segments.length - 1].yAt(end) + (offset * this.segments[this.segments.length - 1].yTerm);
                return;
            }
            last.compute(t);
            out[0] = (this.segments[this.segments.length - 1].dx() * offset) + this.segments[this.segments.length - 1].getX();
            out[1] = (this.segments[this.segments.length - 1].dy() * offset) + this.segments[this.segments.length - 1].getY();
        } else {
            int i = 0;
            while (true) {
                if (i < this.segments.length) {
                    CurveSegment segment = this.segments[i];
                    if (t <= segment.end) {
                        if (segment.linear) {
                            out[0] = segment.xAt(t);
                            out[1] = this.segments[i].yAt(t);
                            return;
                        }
                        segment.compute(t);
                        out[0] = this.segments[i].getX();
                        out[1] = this.segments[i].getY();
                        return;
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Float counterpart of k: values are computed in double and narrowed as they are stored.
     */
    @Override
    public final void l(double t, float[] out) {
        CurveSegment[] segments = this.segments;
        CurveSegment first = segments[0];
        double start = first.start;
        if (t < start) {
            double offset = t - start;
            if (first.linear) {
                out[0] = (float) ((this.segments[0].xTerm * offset) + first.xAt(start));
                out[1] = (float) (first.yAt(start) + (offset * this.segments[0].yTerm));
                return;
            }
            first.compute(start);
            out[0] = (float) ((this.segments[0].dx() * offset) + this.segments[0].getX());
            out[1] = (float) ((this.segments[0].dy() * offset) + this.segments[0].getY());
        } else if (t > segments[segments.length - 1].end) {
            double end = this.segments[this.segments.length - 1].end;
            double offset = t - end;
            CurveSegment last = this.segments[this.segments.length - 1];
            if (last.linear) {
                out[0] = (float) ((this.segments[this.segments.length - 1].xTerm * offset) + last.xAt(end));
                out[1] = (float) (this.segments[this.segments.length - 1].yAt(end) + (offset * this.segments[this.segments.length - 1].yTerm));
                return;
            }
            last.compute(t);
            out[0] = (float) this.segments[this.segments.length - 1].getX();
            out[1] = (float) this.segments[this.segments.length - 1].getY();
        } else {
            int i = 0;
            while (true) {
                if (i < this.segments.length) {
                    CurveSegment segment = this.segments[i];
                    if (t <= segment.end) {
                        if (segment.linear) {
                            out[0] = (float) segment.xAt(t);
                            out[1] = (float) this.segments[i].yAt(t);
                            return;
                        }
                        segment.compute(t);
                        out[0] = (float) this.segments[i].getX();
                        out[1] = (float) this.segments[i].getY();
                        return;
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Writes the slope at t after clamping t to the first start and last end, so outside the range
     * the slope at the nearest end is returned; line segments report their constant velocities
     * xTerm and yTerm.
     */
    @Override
    public final void m(double t, double[] out) {
        CurveSegment[] segments = this.segments;
        if (t < segments[0].start) {
            t = segments[0].start;
        } else if (t > segments[segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }
        int i = 0;
        while (true) {
            if (i < this.segments.length) {
                CurveSegment segment = this.segments[i];
                if (t <= segment.end) {
                    if (segment.linear) {
                        out[0] = segment.xTerm;
                        out[1] = segment.yTerm;
                        return;
                    }
                    segment.compute(t);
                    out[0] = this.segments[i].dx();
                    out[1] = this.segments[i].dy();
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final double[] n() {
        return this.breakpoints;
    }
}
