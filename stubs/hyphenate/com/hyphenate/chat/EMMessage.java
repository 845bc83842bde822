// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMMessage (an in-memory message with extension attributes).
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one message in memory: its id, parties, direction, status, chat type, body, times, flags
 * and a map of typed extension attributes. The factories fill the sender or receiver from the
 * logged-in user, and the caller sets the rest. writeToParcel writes the fields, then a body kind
 * tag, then each attribute as a key, a kind letter and its text. The Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
public class EMMessage implements Parcelable {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    private static final AtomicLong SEQ = new AtomicLong();

    private String msgId;
    private String from;
    private String to;
    private Type type;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private long msgTime;
    private long localTime;
    private boolean unread;
    private boolean acked;
    private boolean delivered;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = System.currentTimeMillis() + "-" + SEQ.incrementAndGet();
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    /** A new outgoing message from the logged-in user; its body and receiver are set by the caller. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** A new incoming message to the logged-in user (unread); its body and sender are set by the caller. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.to = username;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /** The receiver's copy of a sent message: same id, body and attributes, direction RECEIVE, unread. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        copy.body = body == null ? null : body.copy();
        copy.msgTime = msgTime;
        copy.localTime = System.currentTimeMillis();
        copy.status = Status.SUCCESS;
        copy.unread = true;
        copy.attributes.putAll(attributes);
        return copy;
    }

    /** The conversation this message belongs to on its owner's side. */
    String conversationKey() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return direct == Direct.SEND ? to : from;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party of a one-to-one message. */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isAcked() {
        return acked;
    }

    void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    // ---------------------------------------------------------------- extension attributes

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value);
    }

    /** All extension attributes (a copy). */
    public Map<String, Object> ext() {
        return new HashMap<>(attributes);
    }

    private Object attribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
        }
        return value;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        return attribute(key).toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a number");
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLongAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a number");
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a boolean");
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** A JSONObject attribute, or a String attribute holding JSON. */
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        try {
            return new JSONObject(value.toString());
        } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a JSON object");
        }
    }

    /** A JSONArray attribute, or a String attribute holding JSON. */
    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        try {
            return new JSONArray(value.toString());
        } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is not a JSON array");
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    // ---------------------------------------------------------------- Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(status.name());
        dest.writeString(chatType.name());
        dest.writeLong(msgTime);
        dest.writeLong(localTime);
        dest.writeInt(unread ? 1 : 0);
        dest.writeInt(acked ? 1 : 0);
        dest.writeInt(delivered ? 1 : 0);
        if (body instanceof EMTextMessageBody) {
            dest.writeInt(1);
            dest.writeString(((EMTextMessageBody) body).getMessage());
        } else if (body instanceof EMCmdMessageBody) {
            dest.writeInt(2);
            dest.writeString(((EMCmdMessageBody) body).action());
        } else if (body instanceof EMCustomMessageBody) {
            dest.writeInt(3);
            dest.writeString(((EMCustomMessageBody) body).event());
            Map<String, String> params = ((EMCustomMessageBody) body).getParams();
            dest.writeInt(params.size());
            for (Map.Entry<String, String> e : params.entrySet()) {
                dest.writeString(e.getKey());
                dest.writeString(e.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(attributes.size());
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            Object v = e.getValue();
            dest.writeString(e.getKey());
            dest.writeString(v instanceof Boolean ? "b" : v instanceof Integer ? "i" : v instanceof Long ? "l"
                    : v instanceof JSONObject ? "o" : v instanceof JSONArray ? "a" : "s");
            dest.writeString(v.toString());
        }
    }

    private EMMessage(Parcel in) {
        msgId = in.readString();
        from = in.readString();
        to = in.readString();
        type = Type.valueOf(in.readString());
        direct = Direct.valueOf(in.readString());
        status = Status.valueOf(in.readString());
        chatType = ChatType.valueOf(in.readString());
        msgTime = in.readLong();
        localTime = in.readLong();
        unread = in.readInt() == 1;
        acked = in.readInt() == 1;
        delivered = in.readInt() == 1;
        switch (in.readInt()) {
            case 1:
                body = new EMTextMessageBody(in.readString());
                break;
            case 2:
                body = new EMCmdMessageBody(in.readString());
                break;
            case 3:
                EMCustomMessageBody custom = new EMCustomMessageBody(in.readString());
                Map<String, String> params = new HashMap<>();
                for (int i = in.readInt(); i > 0; i--) {
                    params.put(in.readString(), in.readString());
                }
                custom.setParams(params);
                body = custom;
                break;
            default:
                break;
        }
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            String key = in.readString();
            String kind = in.readString();
            String v = in.readString();
            try {
                switch (kind) {
                    case "b":
                        attributes.put(key, Boolean.valueOf(v));
                        break;
                    case "i":
                        attributes.put(key, Integer.valueOf(v));
                        break;
                    case "l":
                        attributes.put(key, Long.valueOf(v));
                        break;
                    case "o":
                        attributes.put(key, new JSONObject(v));
                        break;
                    case "a":
                        attributes.put(key, new JSONArray(v));
                        break;
                    default:
                        attributes.put(key, v);
                        break;
                }
            } catch (JSONException e) {
                attributes.put(key, v);
            }
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            return new EMMessage(source);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
