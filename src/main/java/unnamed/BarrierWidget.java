/*
 * Ties a barrier to one edge of each widget it references and places it at the outermost of those
 * edges plus a margin. addToSolver picks the edge from barrierType (0 left, 1 right, 2 top, 3
 * bottom), links each child's edge node to this run's start node, and makes the barrier's own run
 * ends depend on start. resolve then reads the edge values back through start.targets, and
 * updateWrapSize copies the result into the widget's x or y. Only the start node is used here,
 * never an end node.
 */
package unnamed;

public class BarrierWidget extends LayoutRun {
    public BarrierWidget(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public void reset() {
        // Drops the group and clears the start node; addToSolver must run again to rebuild the
        // child links.
        this.group = null;
        this.start.clear();
    }

    /**
     * Scans start.targets, the child edges linked in addToSolver, for the smallest and largest
     * value, then resolves start to one of them plus the margin. Example: targets 10, 40 and 25
     * with margin 8 give 18 for types 0 and 2, and 48 for any other type. With no targets, min
     * stays -1 and max stays 0.
     */
    @Override
    public void resolve(RunDependency dependency) {
        BarrierHelper barrier = (BarrierHelper) this.widget;
        int type = barrier.barrierType;
        int max = 0;
        // -1 means no value seen yet, so the first target always becomes min.
        int min = -1;
        for (RunNode node : this.start.targets) {
            int value = node.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // types 0 and 2 take the smallest target value, the others the largest
        if (type == 0 || type == 2) {
            this.start.resolve(min + barrier.margin);
        } else {
            this.start.resolve(max + barrier.margin);
        }
    }

    @Override
    public boolean isResolved() {
        return false;
    }

    /**
     * Acts only when the widget is a BarrierHelper. delegated is set before the type check, so it
     * stays set even for a type outside 0 to 3, which then returns with nothing linked.
     */
    @Override
    public void addToSolver() {
        LayoutWidget layoutWidget = this.widget;
        if (layoutWidget instanceof BarrierHelper) {
            RunNode startNode = this.start;
            startNode.delegated = true;
            BarrierHelper barrier = (BarrierHelper) layoutWidget;
            int type = barrier.barrierType;
            boolean allowsGone = barrier.allowsGoneWidget;
            int index = 0;
            // children with visibility 8 (gone) are skipped unless allowed
            if (type != 0) {
                // Type 0 links horizontal starts, 1 horizontal ends, 2 vertical starts and 3
                // vertical ends; each branch then ties start to both ends of the barrier's own run
                // on that axis.
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            return;
                        }
                        startNode.type = RunNode.Type.BOTTOM;
                        while (index < barrier.widgetCount) {
                            LayoutWidget child = barrier.widgets[index];
                            // A child with visibility 8 is left out unless allowsGone is set, so
                            // its edge neither feeds resolve nor depends on start.
                            if (allowsGone || child.visibility != 8) {
                                RunNode node = child.verticalRun.end;
                                node.dependencies.add(this.start);
                                this.start.targets.add(node);
                            }
                            index++;
                        }
                        // Through addDependency, the barrier's own vertical start and end join
                        // start's dependencies and list start among their targets.
                        addDependency(this.widget.verticalRun.start);
                        addDependency(this.widget.verticalRun.end);
                        return;
                    }
                    startNode.type = RunNode.Type.TOP;
                    while (index < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[index];
                        if (allowsGone || child.visibility != 8) {
                            RunNode node = child.verticalRun.start;
                            node.dependencies.add(this.start);
                            this.start.targets.add(node);
                        }
                        index++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                }
                startNode.type = RunNode.Type.RIGHT;
                while (index < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[index];
                    if (allowsGone || child.visibility != 8) {
                        RunNode node = child.horizontalRun.end;
                        node.dependencies.add(this.start);
                        this.start.targets.add(node);
                    }
                    index++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
                return;
            }
            startNode.type = RunNode.Type.LEFT;
            while (index < barrier.widgetCount) {
                LayoutWidget child = barrier.widgets[index];
                if (allowsGone || child.visibility != 8) {
                    RunNode node = child.horizontalRun.start;
                    node.dependencies.add(this.start);
                    this.start.targets.add(node);
                }
                index++;
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        }
    }

    /**
     * Records a two-way link: node joins start's dependencies and start joins node's targets. This
     * is the reverse of the pairing the child loops build.
     */
    public final void addDependency(RunNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }

    @Override
    public void updateWrapSize() {
        LayoutWidget layoutWidget = this.widget;
        if (layoutWidget instanceof BarrierHelper) {
            int type = ((BarrierHelper) layoutWidget).barrierType;
            if (type == 0 || type == 1) {
                this.widget.x = this.start.value;
            } else {
                this.widget.y = this.start.value;
            }
        }
    }
}
