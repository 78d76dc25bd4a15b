/*
 * Drains a task queue on its own loop, passing each polled task to the bus in turn. It ends once a
 * poll finds the queue empty after the timed wait and a second locked check. The running flag is
 * cleared however the loop ends: emptiness, interruption or an exception thrown by the bus.
 */
package unnamed;

import java.util.logging.Level;

public final class EventQueueWorker implements Runnable {
    public final LayoutLoadAdsBinding queue;
    public final ik0 bus;
    public volatile boolean running;

    public EventQueueWorker(ik0 bus) {
        this.bus = bus;
        this.queue = new LayoutLoadAdsBinding(10, false);
    }

    @Override
    public final void run() {
        try {
            while (true) {
                LayoutLoadAdsBinding queue = this.queue;
                Task task;
                // Waits up to a second for the next task
                synchronized (queue) {
                    if (queue.head == null) {
                        queue.wait(1000L);
                    }
                    task = queue.poll();
                }
                if (task == null) {
                    // A second poll under this object's lock checks the queue again before running
                    // is cleared, so a task added after the timed wait is still picked up.
                    synchronized (this) {
                        task = this.queue.poll();
                        if (task == null) {
                            running = false;
                            return; // the queue is empty
                        }
                    }
                }
                bus.c(task);
            }
        } catch (InterruptedException e) {
            bus.p.w(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            running = false;
        }
    }
}
