// Stand-in for the API server's moment paths: feeds, publishing, likes, comments, moment gifts, reports and moment news.
package backend;

import static backend.Backend.ago;
import static backend.Backend.number;
import static backend.Backend.find;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Moments themselves live in {@link DiscoverRoutes#moments} (moment_id, user_id, moment_type 0 text
 * or voice / 1 pictures / 2 video, words, images, time, likers, comment_num); a moment published
 * here also keeps video, voice and location. Kept here: comments, reports. Moment news (likes,
 * comments, replies) goes to {@link Backend#messages} with msg_category "moment" and msg_type
 * like/comment/comment_back; a gift on a moment is a {@link DiscoverRoutes#sendGift} with the
 * moment's id added. A user's gem balance is the user's "baoshi" (0 when unset); a gift costs its
 * coin in gems and fails with 200002 when the balance is short. Follows are the user's "follows".
 */
public class MomentRoutes {
    /** The gem shortage code, on which the app offers a recharge. */
    public static final int NOT_ENOUGH_GEMS = 200002;
    /** The moment type of a program (a theme, a time, a place and what it is about). */
    public static final int PROGRAM = 3;
    private static final Map<Backend, MomentRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    private final DiscoverRoutes discover;
    /** Comments: comment_id, moment_id, user_id, comment, time, parent_id (a reply's comment), to_user_id. */
    public final List<Map<String, Object>> comments = new ArrayList<>();
    /** Reports of moments: user_id (who reported), accused_user_id, moment_id, time. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Program themes as the operator set them: id, theme, icon. */
    public final List<Map<String, Object>> themes = new ArrayList<>();
    private int nextCommentId = 1;

    private MomentRoutes(Backend backend) {
        this.backend = backend;
        this.discover = DiscoverRoutes.of(backend);
    }

    /** The stored moment data of a running backend. */
    public static synchronized MomentRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        MomentRoutes m = new MomentRoutes(b);
        synchronized (MomentRoutes.class) {
            ALL.put(b, m);
        }
        b.route("moments/list", m::userMoments);
        b.route("moments/union/list", m::allMoments);
        b.route("moments/pub", m::publish);
        b.route("moments/del", m::delete);
        b.route("moments/like", m::like);
        b.route("moments/detail", m::detail);
        b.route("moments/comment", m::comment);
        b.route("moments/comment/del", m::deleteComment);
        b.route("moments/gifts", m::gifts);
        b.route("gift/moment_send", m::sendGift);
        // moments/msg act=check_new is answered by HomeRoutes; act=get_list lists the news here.
        Backend.Route check = b.routeOf("moments/msg");
        b.route("moments/msg", r -> "get_list".equals(r.get("act")) || check == null ? m.news(r) : check.handle(r));
        // accuse/post type 3 reports a moment; other types go to the handler already there.
        Backend.Route accuse = b.routeOf("accuse/post");
        b.route("accuse/post", r -> "3".equals(r.get("type")) || accuse == null ? m.report(r) : accuse.handle(r));
        // Paths the moment screens call that belong to other areas, served here only until those are.
        if (b.routeOf("user/follow") == null) {
            b.route("user/follow", r -> m.follow(r, r.get("follow_id"), true));
        }
        if (b.routeOf("user/unfollow") == null) {
            b.route("user/unfollow", r -> m.follow(r, r.get("unfollow_user_id"), false));
        }
        if (b.routeOf("wallet/baoshi") == null) {
            b.route("wallet/baoshi", r -> gems(r.me()));
        }
        b.route("moments/theme/list", m::themeList);
        // moments/pub with theme_id publishes a program (monmentPub); other moments go to publish.
        Backend.Route pub = b.routeOf("moments/pub");
        b.route("moments/pub", r -> r.fields.containsKey("theme_id") ? m.program(r) : pub.handle(r));
    }

    /** The operator adds a program theme; returns it. */
    public Map<String, Object> addTheme(String theme, String icon) {
        synchronized (backend) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", themes.size() + 1);
            row.put("theme", theme);
            row.put("icon", icon);
            themes.add(row);
            return row;
        }
    }

    /** A user's gem balance. */
    public static int gems(Map<String, Object> user) {
        return number(user.get("baoshi"), 0);
    }

    // ---- feeds ----

    /** One user's moments, newest first, under that user's profile row. */
    private Object userMoments(Backend.Request r) {
        Map<String, Object> me = r.me();
        String userId = r.get("profile_user_id").isEmpty() ? (String) me.get("user_id") : r.get("profile_user_id");
        Map<String, Object> user = backend.users.get(userId);
        if (user == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> moment : discover.moments) {
            if (userId.equals(moment.get("user_id"))) {
                found.add(0, moment);
            }
        }
        return feed(me, user, found, r);
    }

    /** Everybody's moments, newest first, under my own profile row. */
    private Object allMoments(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> moment : discover.moments) {
            if (backend.users.containsKey(moment.get("user_id"))) {
                found.add(0, moment);
            }
        }
        return feed(me, me, found, r);
    }

    private Object feed(Map<String, Object> me, Map<String, Object> owner, List<Map<String, Object>> moments, Backend.Request r) {
        int size = number(r.get("page_num"), 20);
        int from = Math.max(0, number(r.get("page"), 1) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> moment : moments.subList(Math.min(from, moments.size()), Math.min(from + size, moments.size()))) {
            list.add(row(moment, me));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("user_id", owner.get("user_id"));
        profile.put("nickname", owner.get("nickname"));
        profile.put("avatar", owner.get("avatar"));
        profile.put("gender", number(owner.get("gender"), 0));
        profile.put("blur_avatar", cover(owner));
        profile.put("is_followed", follows(me, (String) owner.get("user_id")) ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profile", profile);
        data.put("list", list);
        return data;
    }

    /** The feed cover: the user's latest uploaded moment poster, else the avatar. */
    private String cover(Map<String, Object> user) {
        String cover = String.valueOf(user.get("avatar") == null ? "" : user.get("avatar"));
        List<Map<String, String>> uploads = backend.uploads.get(user.get("user_id"));
        if (uploads != null) {
            for (Map<String, String> upload : uploads) {
                if ("moment_poster".equals(upload.get("upload_type"))) {
                    cover = upload.get("url");
                }
            }
        }
        return cover;
    }

    /** A moment as the feeds show it to me (the discovery feeds too). */
    Map<String, Object> row(Map<String, Object> moment, Map<String, Object> me) {
        Map<String, Object> user = backend.users.get(moment.get("user_id"));
        String myId = (String) me.get("user_id");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("moment_id", moment.get("moment_id"));
        row.put("moment_type", moment.get("moment_type"));
        row.put("words", moment.get("words"));
        row.put("images", moment.get("images"));
        row.put("video", moment.get("video"));
        row.put("voice", moment.get("voice"));
        row.put("location", moment.get("location"));
        row.put("user_id", user.get("user_id"));
        row.put("nickname", user.get("nickname"));
        row.put("avatar", user.get("avatar"));
        row.put("gender", number(user.get("gender"), 0));
        row.put("age", user.get("age") == null ? "" : String.valueOf(user.get("age")));
        row.put("xingzuo", user.get("xingzuo"));
        row.put("verified", number(user.get("verified"), 0));
        row.put("vip", number(user.get("vip"), 0));
        row.put("pub_time", ago((Long) moment.get("time")));
        row.put("pub_channel", "");
        List<?> likers = (List<?>) moment.get("likers");
        row.put("like_num", likers.size());
        row.put("is_like", likers.contains(myId) ? 1 : 0);
        row.put("comment_num", moment.get("comment_num"));
        row.put("is_followed", follows(me, (String) user.get("user_id")) ? 1 : 0);
        row.put("is_black", blocked(user, myId) ? 1 : 0);
        if (Integer.valueOf(PROGRAM).equals(moment.get("moment_type"))) {
            row.put("theme", moment.get("theme"));
            row.put("time", moment.get("program_time"));
            row.put("address", moment.get("address"));
            row.put("desc", moment.get("desc"));
        }
        return row;
    }

    // ---- publishing ----

    /**
     * Stores a moment from the names of its files (images comma-separated, or one video, or one
     * voice clip); the files are served under those names once the app has uploaded them. Answers
     * the moment's id, which the app sends with its uploads (x:moment_id) and deletes on a failed one.
     */
    private Object publish(Backend.Request r) {
        Map<String, Object> me = r.me();
        String words = r.get("words").trim();
        List<String> images = new ArrayList<>();
        for (String key : r.get("images").split(",")) {
            if (!key.trim().isEmpty()) {
                images.add(backend.fileUrl(key.trim()));
            }
        }
        String video = r.get("video");
        String voice = r.get("voice");
        if (words.isEmpty() && images.isEmpty() && video.isEmpty() && voice.isEmpty()) {
            throw new Backend.Fail(1, "内容不能为空");
        }
        if (images.size() > 9) {
            throw new Backend.Fail(1, "最多9张图片");
        }
        int type = !images.isEmpty() ? 1 : !video.isEmpty() ? 2 : 0;
        Map<String, Object> moment = discover.addMoment((String) me.get("user_id"), type, words, images);
        if (!video.isEmpty()) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("v_link", backend.fileUrl(video));
            v.put("v_poster", backend.fileUrl(video));
            moment.put("video", v);
        }
        if (!voice.isEmpty()) {
            moment.put("voice", backend.fileUrl(voice));
        }
        moment.put("location", r.get("locate_place"));
        moment.put("lonlat", r.get("locate_lonlat"));
        // A waiting red packet is handed out with the answer: the app shows its amount without drawing it.
        Map<String, Object> packet = SettingRoutes.of(backend).waitingPacket(me);
        if (packet != null) {
            packet.put("drawn", true);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("moment_id", String.valueOf(moment.get("moment_id")));
        data.put("show_red_packet", packet == null ? "0" : "1");
        data.put("coin_num", packet == null ? "0" : packet.get("coin_num"));
        data.put("coin_type", packet == null ? "" : packet.get("coin_type"));
        return data;
    }

    /** Deletes one of my moments with its comments and news. */
    private Object delete(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> moment = moment(r.get("moment_id"));
        if (!me.get("user_id").equals(moment.get("user_id"))) {
            throw new Backend.Fail(1, "只能删除自己的动态");
        }
        discover.moments.remove(moment);
        comments.removeIf(c -> moment.get("moment_id").equals(c.get("moment_id")));
        backend.messages.removeIf(msg -> "moment".equals(msg.get("msg_category")) && moment.get("moment_id").equals(msg.get("moment_id")));
        return null;
    }

    // ---- likes ----

    /** Likes a moment (op "unlike" takes the like back); the author hears of a new like. */
    private Object like(Backend.Request r) {
        Map<String, Object> me = r.me();
        String myId = (String) me.get("user_id");
        Map<String, Object> moment = moment(r.get("moment_id"));
        checkNotBlocked(moment, myId);
        @SuppressWarnings("unchecked")
        List<String> likers = (List<String>) moment.get("likers");
        if ("unlike".equals(r.get("op"))) {
            likers.remove(myId);
        } else if (!likers.contains(myId)) {
            likers.add(myId);
            notice(moment, myId, (String) moment.get("user_id"), "like", "");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("like_num", likers.size());
        data.put("like_list", likeList(moment));
        return data;
    }

    private List<Object> likeList(Map<String, Object> moment) {
        List<Object> list = new ArrayList<>();
        for (Object id : (List<?>) moment.get("likers")) {
            Map<String, Object> user = backend.users.get(id);
            if (user != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", id);
                row.put("avatar", user.get("avatar"));
                list.add(row);
            }
        }
        return list;
    }

    // ---- detail and comments ----

    private Object detail(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> moment = moment(r.get("moment_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", moment.get("user_id"));
        data.put("momentData", row(moment, me));
        data.put("like_list", likeList(moment));
        data.put("comment_list", commentList(moment, me));
        return data;
    }

    /**
     * Comments on a moment, or replies under a comment (comment_id, to comment_user_id). A comment
     * is seen by the moment's author and its writer; the author's own comments and the replies
     * under a comment by everyone who sees that comment.
     */
    private Object comment(Backend.Request r) {
        Map<String, Object> me = r.me();
        String myId = (String) me.get("user_id");
        Map<String, Object> moment = moment(r.get("moment_id"));
        checkNotBlocked(moment, myId);
        String text = r.get("comment").trim();
        if (text.isEmpty()) {
            throw new Backend.Fail(1, "评论不能为空");
        }
        Map<String, Object> parent = null;
        if (!r.get("comment_id").isEmpty()) {
            parent = find(comments, "comment_id", r.get("comment_id"));
            if (parent == null || !moment.get("moment_id").equals(parent.get("moment_id"))) {
                throw new Backend.Fail(1, "评论不存在");
            }
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment_id", String.valueOf(nextCommentId++));
        comment.put("moment_id", moment.get("moment_id"));
        comment.put("user_id", myId);
        comment.put("comment", text);
        comment.put("time", System.currentTimeMillis());
        String to = (String) moment.get("user_id");
        if (parent != null) {
            comment.put("parent_id", parent.get("comment_id"));
            to = r.get("comment_user_id").isEmpty() ? (String) parent.get("user_id") : r.get("comment_user_id");
            comment.put("to_user_id", to);
        }
        comments.add(comment);
        moment.put("comment_num", number(moment.get("comment_num"), 0) + 1);
        notice(moment, myId, to, parent == null ? "comment" : "comment_back", text);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment_list", commentList(moment, me));
        return data;
    }

    /** Deletes a comment (with its replies) or a reply: by its writer or the moment's author. */
    private Object deleteComment(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> comment = find(comments, "comment_id", r.get("comment_id"));
        if (comment == null) {
            throw new Backend.Fail(1, "评论不存在");
        }
        Map<String, Object> moment = moment(String.valueOf(comment.get("moment_id")));
        if (!me.get("user_id").equals(comment.get("user_id")) && !me.get("user_id").equals(moment.get("user_id"))) {
            throw new Backend.Fail(1, "不能删除别人的评论");
        }
        int removed = 0;
        for (Iterator<Map<String, Object>> it = comments.iterator(); it.hasNext(); ) {
            Map<String, Object> c = it.next();
            if (c == comment || comment.get("comment_id").equals(c.get("parent_id"))) {
                it.remove();
                removed++;
            }
        }
        moment.put("comment_num", Math.max(0, number(moment.get("comment_num"), 0) - removed));
        return null;
    }

    private List<Object> commentList(Map<String, Object> moment, Map<String, Object> me) {
        String myId = (String) me.get("user_id");
        String authorId = (String) moment.get("user_id");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (!moment.get("moment_id").equals(c.get("moment_id")) || c.get("parent_id") != null) {
                continue;
            }
            if (!myId.equals(authorId) && !myId.equals(c.get("user_id")) && !authorId.equals(c.get("user_id"))) {
                continue;
            }
            Map<String, Object> writer = backend.users.get(c.get("user_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("comment_id", c.get("comment_id"));
            row.put("user_id", c.get("user_id"));
            row.put("nickname", writer == null ? "" : writer.get("nickname"));
            row.put("avatar", writer == null ? "" : writer.get("avatar"));
            row.put("comment", c.get("comment"));
            row.put("comment_time", ago((Long) c.get("time")));
            List<Object> back = new ArrayList<>();
            for (Map<String, Object> reply : comments) {
                if (c.get("comment_id").equals(reply.get("parent_id"))) {
                    Map<String, Object> from = backend.users.get(reply.get("user_id"));
                    Map<String, Object> to = backend.users.get(reply.get("to_user_id"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("comment_id", reply.get("comment_id"));
                    item.put("user_id", reply.get("user_id"));
                    item.put("nickname", from == null ? "" : from.get("nickname"));
                    item.put("commented_nickname", to == null ? "" : to.get("nickname"));
                    item.put("comment", reply.get("comment"));
                    back.add(item);
                }
            }
            row.put("comment_back", back);
            list.add(row);
        }
        return list;
    }

    // ---- gifts ----

    /** Sends a catalogue gift to a moment's author, paid in gems. */
    private Object sendGift(Backend.Request r) {
        Map<String, Object> me = r.me();
        String myId = (String) me.get("user_id");
        Map<String, Object> moment = moment(r.get("moment_id"));
        checkNotBlocked(moment, myId);
        if (myId.equals(moment.get("user_id"))) {
            throw new Backend.Fail(1, "不能给自己送礼");
        }
        Map<String, Object> gift = find(discover.gifts, "id", r.get("gift_id"));
        if (gift == null) {
            throw new Backend.Fail(1, "礼物不存在");
        }
        int coin = number(gift.get("coin"), 0);
        if (gems(me) < coin) {
            throw new Backend.Fail(NOT_ENOUGH_GEMS, "宝石余额不足");
        }
        me.put("baoshi", gems(me) - coin);
        Map<String, Object> sent = discover.sendGift(myId, (String) moment.get("user_id"), (String) gift.get("id"));
        sent.put("moment_id", moment.get("moment_id"));
        Map<String, Object> author = backend.users.get(moment.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "送给" + (author == null ? "" : author.get("nickname")) + "一个" + gift.get("name"));
        return data;
    }

    /** The gifts on a moment, newest first, with their count and total worth. */
    private Object gifts(Backend.Request r) {
        r.me();
        Map<String, Object> moment = moment(r.get("moment_id"));
        List<Map<String, Object>> found = new ArrayList<>();
        int coins = 0;
        for (Map<String, Object> sent : discover.sentGifts) {
            if (moment.get("moment_id").equals(sent.get("moment_id"))) {
                found.add(0, sent);
                coins += (Integer) sent.get("coin");
            }
        }
        int from = Math.max(0, number(r.get("page"), 1) - 1) * 20;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> sent : found.subList(Math.min(from, found.size()), Math.min(from + 20, found.size()))) {
            Map<String, Object> sender = backend.users.get(sent.get("from"));
            Map<String, Object> gift = find(discover.gifts, "id", sent.get("gift_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", sender == null ? "" : sender.get("avatar"));
            row.put("nickname", sender == null ? "" : sender.get("nickname"));
            row.put("icon", gift == null ? "" : gift.get("icon"));
            row.put("tip", "送出" + (gift == null ? "礼物" : gift.get("name")) + " " + sent.get("coin") + "知遇币");
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total_num", found.size());
        data.put("total_coin", coins);
        return data;
    }

    // ---- news, reports, follows ----

    /** My moment news, newest first; listing them marks them read. */
    private Object news(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> msg : backend.messages) {
            if (me.get("user_id").equals(String.valueOf(msg.get("msg_user_id"))) && "moment".equals(String.valueOf(msg.get("msg_category")))) {
                mine.add(0, msg);
            }
        }
        int size = number(r.get("page_num"), 20);
        int from = Math.max(0, number(r.get("page"), 1) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> msg : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            msg.put("is_new", 0);
            Map<String, Object> sender = backend.users.get(String.valueOf(msg.get("from_user_id")));
            Map<String, Object> moment = find(discover.moments, "moment_id", msg.get("moment_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", sender == null ? "" : sender.get("avatar"));
            row.put("nickname", sender == null ? "" : sender.get("nickname"));
            row.put("msg_type", msg.get("msg_type"));
            row.put("content", msg.get("msg_content"));
            row.put("msg_time", msg.get("msg_time"));
            row.put("moment_id", msg.get("moment_id"));
            List<?> images = moment == null ? null : (List<?>) moment.get("images");
            if (images != null && !images.isEmpty()) {
                row.put("moment_type", "photo");
                row.put("moment_content", images.get(0));
            } else {
                row.put("moment_type", "text");
                row.put("moment_content", moment == null ? "" : moment.get("words"));
            }
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** A report of a moment (type 3), once per user and moment. */
    private Object report(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> moment = moment(r.get("moment_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", 0);
        for (Map<String, Object> report : reports) {
            if (me.get("user_id").equals(report.get("user_id")) && moment.get("moment_id").equals(report.get("moment_id"))) {
                data.put("msg", "你已经举报过了");
                return data;
            }
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("user_id", me.get("user_id"));
        report.put("accused_user_id", moment.get("user_id"));
        report.put("moment_id", moment.get("moment_id"));
        report.put("time", System.currentTimeMillis());
        reports.add(report);
        data.put("msg", "举报成功");
        return data;
    }

    @SuppressWarnings("unchecked")
    private Object follow(Backend.Request r, String userId, boolean follow) {
        Map<String, Object> me = r.me();
        if (!backend.users.containsKey(userId) || userId.equals(me.get("user_id"))) {
            throw new Backend.Fail(1, "用户不存在");
        }
        List<Object> follows = me.get("follows") instanceof List ? (List<Object>) me.get("follows") : new ArrayList<>();
        me.put("follows", follows);
        follows.removeIf(id -> String.valueOf(id).equals(userId));
        if (follow) {
            follows.add(userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", 0);
        data.put("msg", follow ? "关注成功" : "已取消关注");
        return data;
    }

    // ---- programs ----

    private Object themeList(Backend.Request r) {
        r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("themeList", themes);
        return data;
    }

    /**
     * Publishes a program, a moment of type {@link #PROGRAM}: theme_id (one of the operator's
     * themes), time (the day and time of day picked), desc, address and is_hidden ("1" or "0").
     * Answers the moment's id.
     */
    private Object program(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> theme = find(themes, "id", r.get("theme_id"));
        if (theme == null) {
            throw new Backend.Fail(1, "请选择节目");
        }
        if (r.get("time").trim().isEmpty()) {
            throw new Backend.Fail(1, "请选择时间");
        }
        if (r.get("desc").trim().isEmpty()) {
            throw new Backend.Fail(1, "请填写节目内容");
        }
        Map<String, Object> moment = discover.addMoment((String) me.get("user_id"), PROGRAM, "", null);
        moment.put("theme_id", theme.get("id"));
        moment.put("theme", theme.get("theme"));
        moment.put("program_time", r.get("time").trim());
        moment.put("desc", r.get("desc").trim());
        moment.put("address", r.get("address").trim());
        moment.put("is_hidden", "1".equals(r.get("is_hidden")) ? 1 : 0);
        return number(moment.get("moment_id"));
    }

    // ---- helpers ----

    private Map<String, Object> moment(String id) {
        Map<String, Object> moment = find(discover.moments, "moment_id", id);
        if (moment == null) {
            throw new Backend.Fail(1, "动态已删除");
        }
        return moment;
    }

    /** Moment news to a user (not to oneself). */
    private void notice(Map<String, Object> moment, String fromId, String toId, String type, String text) {
        if (fromId.equals(toId)) {
            return;
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("msg_user_id", toId);
        msg.put("from_user_id", fromId);
        msg.put("msg_category", "moment");
        msg.put("msg_type", type);
        msg.put("moment_id", moment.get("moment_id"));
        msg.put("msg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        msg.put("title", "like".equals(type) ? "赞了你的动态" : "评论了你的动态");
        msg.put("msg_content", text);
        msg.put("is_new", 1);
        backend.messages.add(msg);
    }

    /** Whether a user has blocked another (ids kept in the user's "blacks"). */
    private static boolean blocked(Map<String, Object> user, String otherId) {
        return user != null && user.get("blacks") instanceof Collection && ((Collection<?>) user.get("blacks")).contains(otherId);
    }

    private void checkNotBlocked(Map<String, Object> moment, String myId) {
        if (blocked(backend.users.get(moment.get("user_id")), myId)) {
            throw new Backend.Fail(1, "对方已将你拉黑");
        }
    }

    private static boolean follows(Map<String, Object> me, String userId) {
        if (me.get("follows") instanceof Collection) {
            for (Object id : (Collection<?>) me.get("follows")) {
                if (String.valueOf(id).equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
