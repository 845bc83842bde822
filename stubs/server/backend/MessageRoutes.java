// Stand-in for the app's API server: the message lists (system, home, invitation, meeting, pairing, chat invitations), meetings' time confirmation, visitors, liked homes and my invitations.
package backend;

import static backend.Backend.page;
import static backend.Backend.text;
import static backend.Backend.number;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Messages live in {@link Backend#messages} (msg_user_id is the receiver, from_user_id the sender).
 * Categories: 1 system (msg_type, h5_link), 2 home (girlmall_id), 3 invitation (girlmall_id), 4
 * meeting (type 401-406 to the boy, 411-416 to the girl, with title, mark, content, extra_msg,
 * extra_param) and 6 pairing (msg_type 601 opens the sender's page). Chat invitations are
 * ProfileRoutes' (flag 0 new, 1 accepted, 2 ignored). Listing a category marks its messages read, except the
 * meeting list, whose messages are read when their detail is opened. Meetings (schedules), profile
 * visits and liked homes are kept here (HomeCourtRoutes records likes and offers meetings,
 * CallMeetRoutes moves meetings on); the public methods let other routes and tests store them.
 */
public class MessageRoutes {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<Backend, MessageRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Meetings: schedule_id, girl_id, boy_id, girlmall_id, days (offered "yyyy-MM-dd HH:mm"), meet_time, status (0 unconfirmed, 1 to meet; CallMeetRoutes: 2 met, 3 cancelled). */
    public final List<Map<String, Object>> schedules = new ArrayList<>();
    /** Profile visits: visitor, visited, time (ms), read (0/1). */
    public final List<Map<String, Object>> visits = new ArrayList<>();
    /** Homes liked: user_id, girlmall_id, time (ms). */
    public final List<Map<String, Object>> likes = new ArrayList<>();
    private int nextId = 1;

    private MessageRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The message data of a running backend. */
    public static synchronized MessageRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        MessageRoutes m = new MessageRoutes(b);
        synchronized (MessageRoutes.class) {
            ALL.put(b, m);
        }
        b.route("message/list", m::list);
        b.route("message/detail/list", m::detail);
        b.route("schedule/confirm", m::confirm);
        b.route("visitor/list", m::visitors);
        b.route("message/chat_apply", m::chatApplies);
        b.route("chat_apply/accept", m::acceptChat);
        b.route("message/chat_apply/del", r -> {
            // An ignored invitation leaves the list; its sender is not told.
            m.chatApply(r).put("flag", 2);
            return null;
        });
        b.route("v2/girlmall/op_list", m::likedHomes);
        b.route("girlmall/invite/my_list", m::myInvites);
        b.route("message/myinfo", m::myInfo);
        // Someone opening another user's page is a visit to that user.
        Backend.Route profile = b.routeOf("user/profile");
        b.route("user/profile", r -> {
            Object data = profile.handle(r);
            Map<String, Object> visited = b.users.get(r.get("profile_user_id"));
            if (r.user != null && visited != null && visited != r.user) {
                m.visit(text(r.user.get("user_id")), text(visited.get("user_id")));
            }
            return data;
        });
        // The notice rows of the message page, unless the chat routes answer them.
        if (b.routeOf("v2/message/total") == null) {
            b.route("v2/message/total", m::noticeRows);
        }
        if (b.routeOf("v2/message/notice") == null) {
            // The message page asks each user once to switch notifications on.
            b.route("v2/message/notice", r -> {
                Map<String, Object> box = new LinkedHashMap<>();
                box.put("title", "开启通知，第一时间收到Ta的消息");
                box.put("show_notice", r.me().put("notice_asked", true) == null ? 1 : 0);
                return Collections.singletonMap("box", box);
            });
        }
    }

    // ---- Java API for other routes and tests ----

    /** A girl accepts a boy's sign-up and offers him days to meet: a meeting, with its first messages to both. */
    public Map<String, Object> offerMeeting(String girlId, String boyId, String girlmallId, List<String> days) {
        synchronized (backend) {
            Map<String, Object> schedule = new LinkedHashMap<>();
            schedule.put("schedule_id", String.valueOf(nextId++));
            schedule.put("girl_id", girlId);
            schedule.put("boy_id", boyId);
            schedule.put("girlmall_id", girlmallId);
            schedule.put("days", new ArrayList<>(days));
            schedule.put("meet_time", "");
            schedule.put("status", 0);
            schedules.add(schedule);
            String girl = nickname(girlId), boy = nickname(boyId), list = json(days);
            meetingMessage(boyId, girlId, schedule, 401, "请选择见面时间", "选一个你方便的时间", list,
                    "见面邀请", girl + "同意了你的见面申请");
            meetingMessage(girlId, boyId, schedule, 411, "你提供的见面时间", "等待" + boy + "确认", list,
                    "见面邀请", "你同意了" + boy + "的见面申请");
            return schedule;
        }
    }

    /** A user opens another's page. */
    public void visit(String visitorId, String visitedId) {
        synchronized (backend) {
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("visitor", visitorId);
            visit.put("visited", visitedId);
            visit.put("time", System.currentTimeMillis());
            visit.put("read", 0);
            visits.add(visit);
        }
    }

    /** A user likes a home (once). */
    public void like(String userId, String girlmallId) {
        synchronized (backend) {
            for (Map<String, Object> like : likes) {
                if (userId.equals(like.get("user_id")) && girlmallId.equals(like.get("girlmall_id"))) {
                    return;
                }
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("user_id", userId);
            like.put("girlmall_id", girlmallId);
            like.put("time", System.currentTimeMillis());
            likes.add(like);
        }
    }

    // ---- paths ----

    private Object list(Backend.Request r) {
        Map<String, Object> me = r.me();
        String category = r.get("msg_category");
        List<Map<String, Object>> mine = messagesTo(me, category);
        Collections.reverse(mine);
        List<Map<String, Object>> list = new ArrayList<>();
        if (category.equals("4")) {
            // One row per person, with the latest meeting message; read once its detail is opened.
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> message : mine) {
                String from = text(message.get("from_user_id"));
                Map<String, Object> row = rows.get(from);
                if (row == null) {
                    row = personRow(message);
                    row.put("title", nickname(from));
                    row.put("msg_content", text(message.get("title")));
                    rows.put(from, row);
                }
                if (number(message.get("is_new")) == 1) {
                    row.put("is_new", 1);
                }
            }
            return page(new ArrayList<>(rows.values()), r);
        }
        for (Map<String, Object> message : page(mine, r)) {
            Map<String, Object> row;
            if (category.equals("1")) {
                row = new LinkedHashMap<>();
                row.put("h5_link", text(message.get("h5_link")));
                row.put("is_new", number(message.get("is_new")));
                row.put("msg_content", text(message.get("msg_content")));
                row.put("msg_time", text(message.get("msg_time")));
                row.put("msg_type", number(message.get("msg_type")));
                // The user a notice is about (type 106 opens their page), else the receiver.
                row.put("msg_user_id", text(message.getOrDefault("from_user_id", message.get("msg_user_id"))));
                row.put("title", text(message.get("title")));
            } else if (category.equals("6")) {
                Map<String, Object> from = user(text(message.get("from_user_id")));
                row = new LinkedHashMap<>();
                row.put("age", text(from.get("age")));
                row.put("avatar", text(from.get("avatar")));
                row.put("gender", number(from.get("gender")));
                row.put("msg_content", text(message.get("msg_content")));
                row.put("msg_time", text(message.get("msg_time")));
                row.put("msg_type", message.get("msg_type") == null ? 601 : number(message.get("msg_type")));
                row.put("msg_user_id", text(message.get("from_user_id")));
                row.put("title", text(message.get("title")).isEmpty() ? text(from.get("nickname")) : text(message.get("title")));
                row.put("xingzuo", text(from.get("xingzuo")));
                row.put("is_new", number(message.get("is_new")));
            } else {
                row = personRow(message);
            }
            list.add(row);
            message.put("is_new", 0);
        }
        return list;
    }

    private Object detail(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = backend.users.get(r.get("msg_user_id"));
        if (other == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> message : messagesTo(me, r.get("msg_category"))) {
            if (other.get("user_id").equals(message.get("from_user_id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"content", "extra_msg", "extra_param", "mark", "msg_time", "title", "type"}) {
                    row.put(key, message.get(key));
                }
                rows.add(row);
                message.put("is_new", 0);
            }
        }
        Map<String, Object> latest = null;
        for (Map<String, Object> schedule : schedules) {
            if (pair(schedule, text(me.get("user_id")), text(other.get("user_id")))) {
                latest = schedule;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(rows, r));
        data.put("easemob_account", other.get("easemob_username"));
        // Confirmed: to meet (1) or met (2); not while unconfirmed (0) or once cancelled (3).
        int status = latest == null ? 0 : number(latest.get("status"));
        data.put("schedule_confirmed", status == 1 || status == 2 ? 1 : 0);
        return data;
    }

    /** The boy picks one of the offered days; both get a message with the time. */
    private Object confirm(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> schedule = null;
        for (Map<String, Object> s : schedules) {
            if (s.get("schedule_id").equals(r.get("schedule_id"))) {
                schedule = s;
            }
        }
        if (schedule == null || !me.get("user_id").equals(schedule.get("boy_id"))) {
            throw new Backend.Fail(1, "约会不存在");
        }
        if (number(schedule.get("status")) != 0) {
            throw new Backend.Fail(1, "约会时间已确认");
        }
        String time = r.get("meet_time");
        if (!((List<?>) schedule.get("days")).contains(time)) {
            throw new Backend.Fail(1, "请选择约会时间");
        }
        schedule.put("meet_time", time);
        schedule.put("status", 1);
        String girlId = text(schedule.get("girl_id")), boyId = text(schedule.get("boy_id"));
        meetingMessage(boyId, girlId, schedule, 402, "见面时间已确定", time, "请准时赴约", null, null);
        meetingMessage(girlId, boyId, schedule, 412, "见面时间已确定", time, nickname(boyId) + "确认了见面时间，请准时赴约", null, null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "确认成功");
        data.put("easemob_account", user(girlId).get("easemob_username"));
        data.put("sys_msg", "我确认了见面时间：" + time);
        return data;
    }

    /** Members (vip) see who visited them, newest first; others only how many did. */
    private Object visitors(Backend.Request r) {
        Map<String, Object> me = r.me();
        String myId = text(me.get("user_id"));
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, Object> visit : visits) {
            if (myId.equals(visit.get("visited"))) {
                latest.remove(text(visit.get("visitor")));
                latest.put(text(visit.get("visitor")), visit);
            }
        }
        List<Map<String, Object>> byTime = new ArrayList<>(latest.values());
        Collections.reverse(byTime);
        int level = number(me.get("vip")) > 0 ? 2 : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        if (level > 1) {
            for (Map<String, Object> visit : page(byTime, r)) {
                Map<String, Object> visitor = user(text(visit.get("visitor")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("age", number(visitor.get("age")));
                row.put("avatar", text(visitor.get("avatar")));
                row.put("gender", number(visitor.get("gender")));
                row.put("nickname", text(visitor.get("nickname")));
                row.put("read", number(visit.get("read")));
                row.put("time", format((Long) visit.get("time")));
                row.put("user_id", text(visitor.get("user_id")));
                list.add(row);
            }
            for (Map<String, Object> visit : visits) {
                if (myId.equals(visit.get("visited"))) {
                    visit.put("read", 1);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("level", level);
        data.put("list", list);
        data.put("visitor_num", latest.size());
        return data;
    }

    /** Chat invitations to me (ProfileRoutes' v2/chat/apply keeps them), newest first, ignored ones left out. */
    private Object chatApplies(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> apply : ProfileRoutes.of(backend).chatApplies) {
            if (me.get("user_id").equals(apply.get("to")) && number(apply.get("flag")) != 2) {
                Map<String, Object> from = user(text(apply.get("from")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("apply_time", format((Long) apply.get("time")));
                row.put("avatar", text(from.get("avatar")));
                row.put("easemob_account", number(apply.get("flag")) == 1 ? text(from.get("easemob_username")) : "");
                row.put("flag", number(apply.get("flag")));
                row.put("msg", nickname(text(apply.get("from"))) + "想和你聊天");
                row.put("msg_id", text(apply.get("msg_id")));
                row.put("nick_name", text(from.get("nickname")));
                row.put("user_id", text(from.get("user_id")));
                list.add(0, row);
            }
        }
        return Collections.singletonMap("list", list);
    }

    private Object acceptChat(Backend.Request r) {
        Map<String, Object> apply = chatApply(r);
        apply.put("flag", 1);
        return Collections.singletonMap("easemob_account", user(text(apply.get("from"))).get("easemob_username"));
    }

    /** The signed-in user's chat invitation that msg_id names. */
    private Map<String, Object> chatApply(Backend.Request r) {
        Map<String, Object> me = r.me();
        for (Map<String, Object> apply : ProfileRoutes.of(backend).chatApplies) {
            if (me.get("user_id").equals(apply.get("to")) && r.get("msg_id").equals(text(apply.get("msg_id")))) {
                return apply;
            }
        }
        throw new Backend.Fail(1, "邀请不存在");
    }

    private Object likedHomes(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (!"like".equals(r.get("act"))) {
            throw new Backend.Fail(404, "未知接口 v2/girlmall/op_list act=" + r.get("act"));
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> like : likes) {
            if (me.get("user_id").equals(like.get("user_id"))) {
                mine.add(0, like);
            }
        }
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> like : page(mine, r)) {
            Map<String, Object> home = find(d.homes, "girlmall_id", like.get("girlmall_id"));
            if (home == null) {
                continue;
            }
            Map<String, Object> girl = user(text(home.get("girl_id")));
            Map<String, Object> mall = find(d.malls, "mall_id", home.get("mall_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", text(girl.get("avatar")));
            row.put("girlmall_id", text(home.get("girlmall_id")));
            row.put("mall_name", mall == null ? "" : text(mall.get("mall_name")));
            row.put("nickname", text(girl.get("nickname")));
            row.put("time", format((Long) like.get("time")));
            list.add(row);
        }
        return list;
    }

    /** The people I invited to my homes, newest first. */
    private Object myInvites(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> invite : DiscoverRoutes.of(backend).invites) {
            if (me.get("user_id").equals(invite.get("girl_id"))) {
                mine.add(0, invite);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> invite : page(mine, r)) {
            Map<String, Object> boy = user(text(invite.get("invited_id")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("age", number(boy.get("age")));
            row.put("avatar", text(boy.get("avatar")));
            row.put("nickname", text(boy.get("nickname")));
            row.put("time", format((Long) invite.get("time")));
            row.put("user_id", text(boy.get("user_id")));
            list.add(row);
        }
        return list;
    }

    /** The "liked" page of the old message screen: one counter per kind of interest. */
    private Object myInfo(Backend.Request r) {
        Map<String, Object> me = r.me();
        String myId = text(me.get("user_id"));
        int liked = 0, invited = 0, meetings = 0, visitors = 0, newVisitors = 0;
        for (Map<String, Object> like : likes) {
            liked += myId.equals(like.get("user_id")) ? 1 : 0;
        }
        for (Map<String, Object> invite : DiscoverRoutes.of(backend).invites) {
            invited += myId.equals(invite.get("girl_id")) ? 1 : 0;
        }
        for (Map<String, Object> schedule : schedules) {
            meetings += myId.equals(schedule.get("girl_id")) || myId.equals(schedule.get("boy_id")) ? 1 : 0;
        }
        Map<String, Boolean> visitorRead = new LinkedHashMap<>();
        for (Map<String, Object> visit : visits) {
            if (myId.equals(visit.get("visited"))) {
                visitorRead.put(text(visit.get("visitor")), number(visit.get("read")) == 1);
            }
        }
        visitors = visitorRead.size();
        newVisitors = Collections.frequency(visitorRead.values(), false);
        Object signups = me.get("signups");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(counter("like", "喜欢的主场", liked, 0));
        list.add(counter("signup", "我的报名", signups instanceof List ? ((List<?>) signups).size() : 0, 0));
        list.add(counter("visit", "谁看过我", visitors, newVisitors));
        list.add(counter("invite", "邀请的Ta", invited, 0));
        list.add(counter("schedule", "我的行程", meetings, 0));
        return list;
    }

    /** The message page's notice rows, each with a red dot while it has unread messages. */
    private Object noticeRows(Backend.Request r) {
        Map<String, Object> me = r.me();
        String[][] rows = {{"1", "sys"}, {"2", "girlmall_tmp"}, {"3", "invite_tmp"}, {"4", "meet_tmp"},
                {"6", "match_tmp"}, {"", "chat_apply_tmp"}};
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (String[] row : rows) {
            int unread = 0;
            for (Map<String, Object> message : messagesTo(me, row[0])) {
                unread += number(message.get("is_new")) == 1 ? 1 : 0;
            }
            if (row[0].isEmpty()) {
                for (Map<String, Object> apply : ProfileRoutes.of(backend).chatApplies) {
                    unread += me.get("user_id").equals(apply.get("to")) && number(apply.get("flag")) == 0 ? 1 : 0;
                }
            }
            total += unread;
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("has_new", unread > 0 ? 1 : 0);
            tip.put("msg_type", row[1]);
            tip.put("msg_type_name", "");
            list.add(tip);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("last_query_time", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("total_has_new", total);
        data.put("banner", new ArrayList<>());
        return data;
    }

    // ---- helpers ----

    private void meetingMessage(String to, String from, Map<String, Object> schedule, int type, String title,
                                String mark, String content, String extraTitle, String extraContent) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg_user_id", to);
        message.put("from_user_id", from);
        message.put("msg_category", 4);
        message.put("msg_time", now());
        message.put("is_new", 1);
        message.put("type", type);
        message.put("title", title);
        message.put("mark", mark);
        message.put("content", content);
        Map<String, Object> extraMsg = new LinkedHashMap<>();
        extraMsg.put("title", extraTitle == null ? "" : extraTitle);
        extraMsg.put("content", extraContent == null ? "" : extraContent);
        message.put("extra_msg", extraMsg);
        Map<String, Object> extraParam = new LinkedHashMap<>();
        extraParam.put("girlmall_id", text(schedule.get("girlmall_id")));
        extraParam.put("is_commented", 0);
        extraParam.put("schedule_id", schedule.get("schedule_id"));
        message.put("extra_param", extraParam);
        backend.messages.add(message);
    }

    /** A message of category 2, 3 or 4 as PersonMsgData: the sender's face with the message. */
    private Map<String, Object> personRow(Map<String, Object> message) {
        Map<String, Object> from = user(text(message.get("from_user_id")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("avatar", text(from.get("avatar")));
        row.put("gender", number(from.get("gender")));
        row.put("girlmall_id", text(message.get("girlmall_id")));
        row.put("is_new", number(message.get("is_new")));
        row.put("msg_content", text(message.get("msg_content")));
        row.put("msg_time", text(message.get("msg_time")));
        row.put("msg_user_id", text(message.get("from_user_id")));
        row.put("title", text(message.get("title")));
        return row;
    }

    private static Map<String, Object> counter(String key, String title, int num, int newNum) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("key", key);
        row.put("title", title);
        row.put("num", num);
        row.put("new_num", newNum > 0 ? String.valueOf(newNum) : "");
        return row;
    }

    /** Messages of a category to this user, oldest first. */
    private List<Map<String, Object>> messagesTo(Map<String, Object> me, String category) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> message : backend.messages) {
            if (text(me.get("user_id")).equals(text(message.get("msg_user_id"))) && category.equals(text(message.get("msg_category")))) {
                mine.add(message);
            }
        }
        return mine;
    }

    private static boolean pair(Map<String, Object> schedule, String a, String b) {
        return a.equals(schedule.get("girl_id")) && b.equals(schedule.get("boy_id"))
                || b.equals(schedule.get("girl_id")) && a.equals(schedule.get("boy_id"));
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> user = backend.users.get(id);
        return user == null ? Collections.emptyMap() : user;
    }

    private String nickname(String id) {
        return text(user(id).get("nickname"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (text(item.get(key)).equals(text(value))) {
                return item;
            }
        }
        return null;
    }

    private static String json(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
