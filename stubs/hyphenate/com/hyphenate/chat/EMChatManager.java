// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMChatManager. Conversations live in memory for the process,
// one set per user; sendMessage puts the message in the sender's conversation and a received copy in the receiver's, and tells
// the message listeners when the receiver is the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static String key(String user) {
        return user == null ? "" : user;
    }

    private static boolean isCurrentUser(String user) {
        return key(user).equals(key(EMClient.getInstance().getCurrentUser()));
    }

    private synchronized Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(key(user));
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(key(user), store);
        }
        return store;
    }

    private synchronized EMConversation conversation(String owner, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> store = store(owner);
        EMConversation conversation = store.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type);
            store.put(id, conversation);
        }
        return conversation;
    }

    /** The side of the message that keeps it: the sender for a sent message, the receiver for a received one. */
    private static String owner(EMMessage message) {
        return message.direct() == EMMessage.Direct.SEND ? message.getFrom() : message.getTo();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends at once: the message goes to the sender's conversation (command messages are not stored), a received copy goes to
     * the receiver's conversation of a one-to-one chat, the listeners hear of it when the receiver is logged in here, and the
     * message's status callback gets onSuccess. Without a login the message fails with USER_NOT_LOGIN.
     */
    public void sendMessage(EMMessage message) {
        if (!EMClient.getInstance().isConnected()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onError(EMError.MESSAGE_INVALID, "no receiver");
            }
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setDirection(EMMessage.Direct.SEND);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        EMConversation.EMConversationType type = EMConversation.typeOf(message.getChatType());
        if (!cmd) {
            conversation(message.getFrom(), message.getTo(), type).add(message);
        }
        EMMessage received = null;
        if (message.getChatType() == EMMessage.ChatType.Chat && !key(message.getFrom()).equals(message.getTo())) {
            received = message.copyForReceiver();
            if (!cmd) {
                conversation(message.getTo(), key(message.getFrom()), type).add(received);
            }
            message.setDelivered(true);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getMessageStatusCallback() != null) {
            message.getMessageStatusCallback().onSuccess();
        }
        if (received != null && isCurrentUser(message.getTo())) {
            List<EMMessage> list = Collections.singletonList(received);
            for (EMMessageListener l : listeners) {
                if (cmd) {
                    l.onCmdMessageReceived(list);
                } else {
                    l.onMessageReceived(list);
                }
            }
        }
    }

    /** Stores the message locally only (no delivery), in its owner's conversation. */
    public void saveMessage(EMMessage message) {
        if (message.status() == EMMessage.Status.CREATE) {
            message.setStatus(EMMessage.Status.SUCCESS);
        }
        conversation(owner(message), message.conversationKey(), EMConversation.typeOf(message.getChatType())).add(message);
    }

    /** Replaces the stored message with the same id; false when it is not stored. */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = store(owner(message)).get(message.conversationKey());
        if (conversation == null || conversation.getMessage(message.getMsgId(), false) == null) {
            return false;
        }
        conversation.add(message);
        return true;
    }

    /** Takes a sent message back from both sides; the receiver's listeners hear of it when the receiver is logged in here. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (message == null || message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a sent message can be recalled");
        }
        EMConversation mine = store(message.getFrom()).get(message.getTo());
        if (mine != null) {
            mine.removeMessage(message.getMsgId());
        }
        EMConversation theirs = store(message.getTo()).get(key(message.getFrom()));
        EMMessage received = theirs == null ? null : theirs.getMessage(message.getMsgId(), false);
        if (received != null) {
            theirs.removeMessage(message.getMsgId());
            if (isCurrentUser(message.getTo())) {
                for (EMMessageListener l : listeners) {
                    l.onMessageRecalled(Collections.singletonList(received));
                }
            }
        }
    }

    /** Marks a received message read and acks it on the sender's side, whose listeners hear of it when the sender is logged in here. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        EMConversation mine = getConversation(to);
        if (mine != null) {
            mine.markMessageAsRead(msgId);
        }
        EMConversation theirs = store(to).get(key(EMClient.getInstance().getCurrentUser()));
        EMMessage sent = theirs == null ? null : theirs.getMessage(msgId, false);
        if (sent != null) {
            sent.setAcked(true);
            if (isCurrentUser(to)) {
                for (EMMessageListener l : listeners) {
                    l.onMessageRead(Collections.singletonList(sent));
                }
            }
        }
    }

    /** The logged-in user's conversation with id, or null when there is none. */
    public synchronized EMConversation getConversation(String id) {
        return store(EMClient.getInstance().getCurrentUser()).get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists) {
            conversation = conversation(EMClient.getInstance().getCurrentUser(), id, type);
        }
        return conversation;
    }

    /** The logged-in user's conversations by id (a copy). */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(store(EMClient.getInstance().getCurrentUser()));
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed = store(EMClient.getInstance().getCurrentUser()).remove(id);
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }

    /** Conversations are held in memory, so they are loaded already. */
    public void loadAllConversations() {
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : store(EMClient.getInstance().getCurrentUser()).values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation conversation : store(EMClient.getInstance().getCurrentUser()).values()) {
            n += conversation.getUnreadMsgCount();
        }
        return n;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : store(EMClient.getInstance().getCurrentUser()).values()) {
            conversation.markAllMessagesAsRead();
        }
    }
}
