// Stand-in for MVVMHabit's Messenger: a message bus; a token's receivers get what is sent under that token.
package me.goldze.mvvmhabit.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static class Receiver {
        final WeakReference<Object> recipient;
        final String token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer consumer;

        Receiver(Object recipient, String token, Class<?> type, BindingAction action, BindingConsumer consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }

    private final List<Receiver> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object recipient, String token, BindingAction action) {
        receivers.add(new Receiver(recipient, token, null, action, null));
    }

    public synchronized <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> consumer) {
        receivers.add(new Receiver(recipient, token, tClass, null, consumer));
    }

    public synchronized void unregister(Object recipient) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            Object r = receivers.get(i).recipient.get();
            if (r == null || r == recipient) {
                receivers.remove(i);
            }
        }
    }

    public void sendNoMsg(String token) {
        for (Receiver r : snapshot(token)) {
            if (r.action != null) {
                r.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, String token) {
        for (Receiver r : snapshot(token)) {
            if (r.consumer != null && (message == null || r.type.isInstance(message))) {
                r.consumer.call(message);
            }
        }
    }

    private synchronized List<Receiver> snapshot(String token) {
        List<Receiver> list = new ArrayList<>();
        for (Receiver r : receivers) {
            if (r.token.equals(token) && r.recipient.get() != null) {
                list.add(r);
            }
        }
        return list;
    }
}
