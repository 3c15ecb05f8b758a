/*
 * Runs a force-directed layout on its own thread, which the constructor starts. Each cycle, relax
 * moves every movable registered node by the sum of a constant gravity, a spring force along each
 * of its edges and a repulsion from every other registered node. rest then sleeps and, while awake
 * is false, waits for setAwake(true). Registration goes through the nodes map under that map's
 * lock, and relax works on a copy of it. The loop ends when the thread is interrupted during rest
 * or when finalize clears running.
 */
package graph;

import java.awt.Point;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class SpringGraphLayout extends Thread {

    /**
     * Keys are the nodes being laid out; values hold each center at registration, while relax
     * reads live centers from the nodes.
     */
    private final Map<Node, Point>nodes;

    private volatile boolean awake;

    private int timeBetweenRelaxes;

    private int viscosity;

    private Point gravity;

    private double lengthFactor;

    private int repulsionFactor;

    int width;

    int height;

    /**
     * Cleared by an interrupt in rest or by finalize; run then leaves its loop after the current
     * cycle.
     */
    private volatile boolean running = true;

    public SpringGraphLayout() {
        nodes = new Hashtable<Node, Point>();
        awake = true;
        timeBetweenRelaxes = 100;
        viscosity = 1;
        gravity = new Point(0, 0);
        lengthFactor = 1.0;
        repulsionFactor = 100;
        // The thread starts here, so it runs with the defaults above until the setters change
        // them.
        start();
    }

    public void addNode(Node n) {
        synchronized(nodes) {
            nodes.put(n, n.getCenter());
        }
    }

    public void removeNode(Node n) {
        synchronized(nodes) {
            nodes.remove(n);
        }
    }

    /**
     * Synchronized because notify needs this object's monitor; it wakes the wait in rest.
     */
    public synchronized void setAwake(boolean awake) {
        this.awake = awake;
        if (awake) notify();
    }

    public void setTimeBetweenRelaxes(int time) {
        timeBetweenRelaxes = time;
    }

    public void setViscosity(int viscosity) {
        this.viscosity = viscosity;
    }

    public void setGravity(Point gravity) {
        this.gravity = gravity;
    }

    public void setLengthFactor(double lengthFactor) {
        this.lengthFactor = lengthFactor;
    }

    public void setRepulsionFactor(int repulsionFactor) {
        this.repulsionFactor = repulsionFactor;
    }

    public void setSize(int w, int h) {
    	width = w;
    	height = h;
    }
    
    /**
     * The thread holds this object's monitor while sleeping, so setAwake and relax can wait up to
     * timeBetweenRelaxes. wait() releases the monitor until setAwake(true) notifies. An interrupt
     * ends this rest and the thread: run stops looping.
     */
    public synchronized void rest() {
        try {
            sleep(timeBetweenRelaxes);
            while (!awake) wait();
        } catch (InterruptedException e) {
            running = false;
        }
    }

    public void run() {
        while (running) {
            relax();
            rest();
        }
    }

    private synchronized void relax() {

        // Copying under the map's lock lets addNode and removeNode proceed while forces are
        // computed, and keeps the iteration free of concurrent changes.
        Map<Node, Point>nodesCopy = new HashMap<Node, Point>();

        synchronized(nodes) {
            for (Iterator<Node> e1 = nodes.keySet().iterator(); e1.hasNext(); ) {
              Node key = e1.next();
              nodesCopy.put(key, nodes.get(key));
            }
          }


        for (Iterator<Node> e1 = nodesCopy.keySet().iterator(); e1.hasNext(); ) {
            Node n1 = e1.next();

            if (!n1.isMovable()) continue;


            double dx = 0.0;
            double dy = 0.0;

            dx += gravity.x;
            dy += gravity.y;

            Enumeration<Edge> e2 = n1.getEdges();
            while (e2.hasMoreElements()) {
                Edge edge = e2.nextElement();
                Point p1 = edge.getSourceNode().getCenter();
                Point p2 = edge.getTargetNode().getCenter();
                double vx = p1.x - p2.x;
                double vy = p1.y - p2.y;
                double length = Math.sqrt(vx * vx + vy * vy);
                // Coincident endpoints would divide by zero below, so their distance is replaced
                // by a tiny positive one.
                length = (length == 0) ? .0001 : length;

                // Positive when the edge is shorter than lengthFactor times its length, which
                // pushes the ends apart; for a rest length of 100 and an actual length of 50, f is
                // 50/150, about 0.33.
                double f = (lengthFactor * edge.getLength() - length) / (3 * length);
                // vx points from target to source, so flipping the sign moves the target away from
                // the source too; dividing by degree shares the pull across a node's edges.
                if (n1 == edge.getTargetNode()) f = -f;
                dx += f * vx / n1.getDegree();
                dy += f * vy / n1.getDegree();

               }


            Point p1 = n1.getCenter();
            for (Iterator<Node> e21 = nodesCopy.keySet().iterator(); e21.hasNext(); ) {
                Node n2 = e21.next();
                if (n1 == n2) continue;
                Point p2 = n2.getCenter();
                double vx = p1.x - p2.x;
                double vy = p1.y - p2.y;
                double squareLength = vx * vx + vy * vy;
                squareLength = (squareLength == 0) ? .0001 : squareLength;
                // Repulsion falls off with distance and grows with the other node's degree; with a
                // factor of 100, a degree of 1 and a gap of 100 along x, f is 0.02, which adds 2
                // to dx.
                double f = repulsionFactor * (n2.getDegree() + 1) / squareLength;
                dx += f * vx;
                dy += f * vy;

            }

            // Steps larger than 1 are clamped to plus or minus viscosity. Smaller ones pass and
            // are truncated to 0 by the int cast below, so 0.8 does not move the node.
            if (Math.abs(dx) > 1) dx = Math.max(-viscosity, Math.min(viscosity, dx));
            if (Math.abs(dy) > 1) dy = Math.max(-viscosity, Math.min(viscosity, dy));
            colision(n1, (int) dx, (int) dy);

        }
    }


    /**
     * Keeps the top-left corner non-negative: for x of 3 and dx of -5, the node is pinned at x 0
     * instead.
     */
    public void colision(Node n, int dx, int dy) {
    	int x = n.getLocation().x;
    	int y = n.getLocation().y;
    	if ((x+dx) < 0 ) {x = 0; dx = 0;}
    	if ((y+dy) < 0 ) {y = 0; dy = 0;}
    	n.setLocation(new Point((x+dx), (y+dy)));
    }

    public void finalize() throws Throwable {
        super.finalize();
        running = false;
    }

}
