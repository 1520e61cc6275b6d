// Stand-in for Forge's ParallelDispatchEvent: setup work queued to run afterwards on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import standin.WorkQueue;

public class ParallelDispatchEvent extends Event {
    private final WorkQueue work = new WorkQueue();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) { return work.enqueue(runnable); }

    /** Runs the queued work, as the loader does once every mod has seen the event. */
    public void runQueuedWork() { work.runAll(); }
}
