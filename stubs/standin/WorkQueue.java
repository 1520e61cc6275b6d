// Stand-in host: work handed to the main thread, run when the host next gets to it.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class WorkQueue {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueue(Runnable runnable) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(() -> {
            runnable.run();
            future.complete(null);
        });
        return future;
    }

    public void runAll() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
