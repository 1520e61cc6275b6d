// Stand-in for Forge's NetworkEvent: the context a message handler runs in.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import standin.WorkQueue;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private final WorkQueue work = new WorkQueue();
        private boolean packetHandled;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) { return work.enqueue(runnable); }

        public ServerPlayer getSender() { return sender; }

        public void setPacketHandled(boolean handled) { this.packetHandled = handled; }

        public boolean getPacketHandled() { return packetHandled; }

        /** Runs the queued work, as the server thread does on its next pass. */
        public void runQueuedWork() { work.runAll(); }
    }
}
