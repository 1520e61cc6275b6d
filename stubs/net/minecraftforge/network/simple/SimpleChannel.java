// Stand-in for Forge's SimpleChannel, single-player: a message sent to the server is encoded, decoded and handled with the local player's server side as sender.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byId = new HashMap<>();

    private record Message<M>(int id, NetworkDirection direction, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, FriendlyByteBuf> encoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions,
            Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public ResourceLocation getName() { return name; }

    public int messageCount() { return byId.size(); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, id, direction);
    }

    public void sendToServer(Object message) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) throw new IllegalStateException("No connection to a server");
        // Both version predicates are tested on every send, and a refusal throws; Forge checks
        // channel versions once, while the connection is set up.
        if (!serverAcceptedVersions.test(version.get()) || !clientAcceptedVersions.test(version.get())) {
            throw new IllegalStateException("Channel " + name + " refused version " + version.get());
        }
        Message<?> entry = byType.get(message.getClass());
        if (entry == null || entry.direction() != NetworkDirection.PLAY_TO_SERVER) {
            throw new IllegalArgumentException("No message to the server registered for " + message.getClass());
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeByte(entry.id());
        encode(entry, message, buffer);
        // The message is encoded, decoded and handled at once on the calling thread, with no
        // network in between.
        receiveOnServer(buffer, player.serverSide);
    }

    @SuppressWarnings("unchecked")
    private <M> void encode(Message<M> entry, Object message, FriendlyByteBuf buffer) {
        entry.encoder().accept((M) message, buffer);
    }

    private void receiveOnServer(FriendlyByteBuf buffer, ServerPlayer sender) {
        Message<?> entry = byId.get(buffer.readByte() & 0xFF);
        handle(entry, buffer, sender);
    }

    private <M> void handle(Message<M> entry, FriendlyByteBuf buffer, ServerPlayer sender) {
        M message = entry.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The consumerMainThread handler is called directly and its queued work runs after; Forge
        // runs that handler on the main thread and marks the packet handled itself, which this
        // stub never does.
        entry.consumer().accept(message, () -> context);
        context.runQueuedWork();
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id, NetworkDirection direction) {
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate message id " + id + " on " + name);
            Message<M> message = new Message<>(id, direction, decoder, encoder, consumer);
            byId.put(id, message);
            byType.put(type, message);
        }
    }
}
