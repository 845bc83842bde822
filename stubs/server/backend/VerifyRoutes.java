// Stand-in for the API server's verification and profile-editing paths: the verification centre, own photos/videos/voice, tags, elite service prices and materials, WeChat id, gift lists.
package backend;

import static backend.Backend.isBlank;
import static backend.Backend.number;
import static backend.Backend.split;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Verification statuses, as the app reads them: -1 not submitted, 0 under review, 1 passed,
 * 2 rejected. A submission names files the user uploaded before (keys recorded in
 * {@link Backend#uploads}); the operator (or a test) reviews it with {@link #review}. Uploads are
 * taken into the user's profile media ({@link ProfileRoutes#media}: photos p_0, videos v_0..v_4, the
 * main video v_1, slot videos v_2..v_4), voice and elite materials as the user's next request
 * arrives (the cloud's callback only records them).
 */
public class VerifyRoutes {
    /** Verify types in the order the verification centre lists them: video, ID, education, profession, car, mobile. */
    static final int[] ORDER = {3, 1, 2, 4, 5, 10};
    static final String[] STATUS = {"审核中", "已认证", "未通过"};
    private static final Map<Backend, VerifyRoutes> ALL = new WeakHashMap<>();
    private static final List<String> TAG_KINDS = Arrays.asList("food", "music", "game", "movie", "pet", "place");

    private final Backend backend;
    /** Verification records: id, user_id, verify_type, verify_photo (urls), profession, school, school_time, video, verify_status. */
    public final List<Map<String, Object>> verifies = new ArrayList<>();
    /** Professions the operator offers for verification: id, profession. */
    public final List<Map<String, Object>> professions = new ArrayList<>();
    /** Elite materials: id, user_id, kind (photo/video/voice), type (the upload's x:type), content, duration, title, verified. */
    public final List<Map<String, Object>> materials = new ArrayList<>();
    /** The introduction video slots (v_2, v_3, v_4) the operator set: title and official (its sample video: title, content, poster). */
    public final List<Map<String, Object>> videoSlots = new ArrayList<>();
    /** The price choices the operator offers (gems). */
    public final List<Integer> voicePrices = new ArrayList<>(Arrays.asList(0, 2, 5, 10));
    public final List<Integer> videoPrices = new ArrayList<>(Arrays.asList(0, 10, 30, 50, 100));
    public final List<Integer> wechatPrices = new ArrayList<>(Arrays.asList(0, 20, 50, 100));
    public final List<Integer> messagePrices = new ArrayList<>(Arrays.asList(0, 1, 2, 5));
    /** How many of each user's uploads were taken in already. */
    private final Map<String, Integer> taken = new LinkedHashMap<>();
    private int nextId = 1;

    private VerifyRoutes(Backend backend) {
        this.backend = backend;
    }

    public static synchronized VerifyRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        VerifyRoutes v = new VerifyRoutes(b);
        synchronized (VerifyRoutes.class) {
            ALL.put(b, v);
        }
        v.route("user/verify", v::verify);
        v.route("user/verify/detail", v::detail);
        v.route("user/profession_list", v::professionList);
        v.route("user/photo/list", v::photoList);
        v.route("user/feed/del", v::feedDel);
        v.route("user/tag/update", v::tagUpdate);
        v.route("wechat/info", v::wechatInfo);
        v.route("config/price_list", v::priceList);
        v.route("user/profile/list", v::eliteProfile);
        v.route("user/profile/verify", v::submitEliteProfile);
        v.route("user/material/list", v::materialList);
        v.route("user/material/del", v::materialDel);
        v.route("user/material/verify", v::eliteStatus);
        v.route("gift/send_list", r -> v.gifts(r, true));
        v.route("gift/receive_list", r -> v.gifts(r, false));
        Backend.Route otherVideos = b.routeOf("user/video/list");
        v.route("user/video/list", r -> r.fields.containsKey("feed_user_id") && otherVideos != null
                ? otherVideos.handle(r) : v.ownVideos(r));
        // The profile also carries the user's interest tags (every kind, empty when none chosen).
        Backend.Route profile = b.routeOf("user/profile");
        v.route("user/profile", r -> {
            Object data = profile.handle(r);
            if (data instanceof Map) {
                String id = String.valueOf(((Map<?, ?>) data).get("user_id"));
                ((Map<String, Object>) data).put("tag", v.tags(b.users.get(id)));
            }
            return data;
        });
        // A profile page shows the photos and videos uploaded since the last request.
        Backend.Route page = b.routeOf("user/profile/photo_list");
        if (page != null) {
            v.route("user/profile/photo_list", page);
        }
        // The voice deleted (voice "0") is no voice.
        Backend.Route update = b.routeOf("user/update_profile");
        v.route("user/update_profile", r -> {
            Object data = update.handle(r);
            if ("0".equals(r.fields.get("voice"))) {
                r.me().remove("voice");
                r.me().remove("voice_duration");
            }
            return data;
        });
        // The elite price screen also sets the WeChat and message prices, from the offered choices.
        Backend.Route micro = b.routeOf("micro/update");
        v.route("micro/update", r -> {
            Map<String, Object> me = r.me();
            v.price(r, "wechat_price", v.wechatPrices);
            v.price(r, "message_price", v.messagePrices);
            Object data = micro == null ? 1 : micro.handle(r);
            for (String key : new String[]{"wechat_price", "message_price"}) {
                if (r.fields.containsKey(key)) {
                    me.put(key, Integer.parseInt(r.get(key)));
                }
            }
            return data;
        });
    }

    /** Registers a route that first takes in the signed-in user's new uploads. */
    private void route(String path, Backend.Route route) {
        backend.route(path, r -> {
            if (r.user != null) {
                takeUploads(r.user);
            }
            return route.handle(r);
        });
    }

    // ---- Java API for the operator and tests ----

    /** The operator adds a profession users may verify. */
    public Map<String, Object> addProfession(String name) {
        synchronized (backend) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", String.valueOf(nextId++));
            p.put("profession", name);
            professions.add(p);
            return p;
        }
    }

    /** The operator adds an introduction video slot with its sample video. */
    public Map<String, Object> addVideoSlot(String title, String sampleTitle, String sampleUrl, String samplePoster) {
        synchronized (backend) {
            Map<String, Object> official = new LinkedHashMap<>();
            official.put("id", String.valueOf(nextId++));
            official.put("type", "video");
            official.put("title", sampleTitle);
            official.put("content", sampleUrl);
            official.put("poster", samplePoster);
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("title", title);
            slot.put("official", official);
            videoSlots.add(slot);
            return slot;
        }
    }

    /** The operator reviews a user's waiting verification of a type: passed or rejected. */
    public void review(String userId, int type, boolean passed) {
        synchronized (backend) {
            for (Map<String, Object> record : records(userId, type)) {
                if (number(record.get("verify_status")) == 0) {
                    record.put("verify_status", passed ? 1 : 2);
                }
            }
        }
    }

    /** The operator reviews a user's waiting elite material of a kind (profile, photo, video, voice). */
    public void reviewElite(String userId, String kind, boolean passed) {
        synchronized (backend) {
            Map<String, Object> user = backend.users.get(userId);
            if ("profile".equals(kind)) {
                if (number(user.get("elite_profile")) == 0) {
                    user.put("elite_profile", passed ? 1 : 2);
                }
                return;
            }
            for (Map<String, Object> m : materials) {
                if (m.get("user_id").equals(userId) && m.get("kind").equals(kind) && number(m.get("verified")) == 0) {
                    m.put("verified", passed ? 1 : 2);
                }
            }
        }
    }

    // ---- verification ----

    private Object verify(Backend.Request r) {
        Map<String, Object> me = r.me();
        String uid = (String) me.get("user_id");
        if (r.get("op").equals("post")) {
            post(r, uid);
            return null;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type : ORDER) {
            int status = type == 10 ? (isBlank(me.get("phone")) ? -1 : 1) : status(uid, type);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("verify_type", type);
            item.put("verify_status", status);
            item.put("status_name", status < 0 ? "未认证" : STATUS[status]);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private void post(Backend.Request r, String uid) {
        int type = number(r.get("verify_type"));
        if (type < 1 || type > 5) {
            throw new Backend.Fail(100201, "认证类型错误");
        }
        if (type == 4) {
            postProfessions(r, uid);
            return;
        }
        int status = status(uid, type);
        if (status == 0 || status == 1) {
            throw new Backend.Fail(100202, status == 0 ? "认证审核中，请耐心等待" : "已通过认证");
        }
        Map<String, Object> record = record(uid, type);
        if (type == 3) {
            record.put("video", files(uid, r.get("video"), 1).get(0));
        } else {
            record.put("verify_photo", files(uid, r.get("verify_photo"), type == 2 ? 1 : 2));
        }
        if (type == 2) {
            if (isBlank(r.get("school")) || isBlank(r.get("school_time"))) {
                throw new Backend.Fail(100203, "请填写学校和入学时间");
            }
            record.put("school", r.get("school").trim());
            record.put("school_time", r.get("school_time"));
        }
        verifies.removeAll(records(uid, type));
        verifies.add(record);
    }

    /**
     * Professions "A,B" with their photos "p1,o1--p2,o2" (ProfessionNewActivity), or one profession
     * with one photo (ProfessionActivity); a passed profession stays as it is.
     */
    private void postProfessions(Backend.Request r, String uid) {
        String[] names = r.get("profession").isEmpty() ? new String[0] : r.get("profession").split(",");
        String[] photos = r.get("verify_photo").isEmpty() ? new String[0] : r.get("verify_photo").split("--");
        if (names.length == 0 || names.length != photos.length) {
            throw new Backend.Fail(100204, "请上传职业认证图片");
        }
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> record = record(uid, 4);
            record.put("profession", names[i]);
            record.put("verify_photo", files(uid, photos[i], split(photos[i]).size() == 1 ? 1 : 2));
            added.add(record);
        }
        for (Map<String, Object> old : records(uid, 4)) {
            if (number(old.get("verify_status")) != 1) {
                verifies.remove(old);
            }
        }
        verifies.addAll(added);
    }

    private Map<String, Object> record(String uid, int type) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(nextId++));
        record.put("user_id", uid);
        record.put("verify_type", type);
        record.put("profession", "");
        record.put("school", "");
        record.put("school_time", "");
        record.put("verify_photo", new ArrayList<String>());
        record.put("verify_status", 0);
        return record;
    }

    /** The urls of comma-separated keys the user uploaded (or urls of the user's earlier submissions). */
    private List<String> files(String uid, String keys, int count) {
        List<String> urls = new ArrayList<>();
        for (String key : keys.split(",")) {
            if (key.trim().isEmpty()) {
                continue;
            }
            String url = null;
            for (Map<String, String> upload : backend.uploads.getOrDefault(uid, new ArrayList<>())) {
                if (key.equals(upload.get("key")) || key.equals(upload.get("url"))) {
                    url = upload.get("url");
                }
            }
            if (url == null) {
                throw new Backend.Fail(100205, "图片未上传");
            }
            urls.add(url);
        }
        if (urls.size() != count) {
            throw new Backend.Fail(100206, "请上传完整的认证图片");
        }
        return urls;
    }

    private List<Map<String, Object>> records(String uid, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : verifies) {
            if (record.get("user_id").equals(uid) && number(record.get("verify_type")) == type) {
                list.add(record);
            }
        }
        return list;
    }

    /** A type's status; professions: passed if any passed, else under review if any waits. */
    private int status(String uid, int type) {
        int status = -1;
        for (Map<String, Object> record : records(uid, type)) {
            int s = number(record.get("verify_status"));
            if (status == -1 || s == 1 || (s == 0 && status == 2)) {
                status = s;
            }
        }
        return status;
    }

    private Object detail(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : records((String) me.get("user_id"), number(r.get("type")))) {
            Map<String, Object> item = new LinkedHashMap<>(record);
            item.remove("user_id");
            item.remove("verify_type");
            item.remove("video");
            list.add(item);
        }
        return list;
    }

    private Object professionList(Backend.Request r) {
        String uid = (String) r.me().get("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : professions) {
            Map<String, Object> item = new LinkedHashMap<>(p);
            int select = 0;
            for (Map<String, Object> record : records(uid, 4)) {
                if (record.get("profession").equals(p.get("profession")) && number(record.get("verify_status")) == 1) {
                    select = 1;
                }
            }
            item.put("select", select);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- own photos, videos, voice ----

    /** Takes the user's uploads that arrived since the last request into the profile and materials. */
    private void takeUploads(Map<String, Object> user) {
        String uid = (String) user.get("user_id");
        List<Map<String, String>> uploads = backend.uploads.getOrDefault(uid, new ArrayList<>());
        ProfileRoutes media = ProfileRoutes.of(backend);
        for (int i = taken.getOrDefault(uid, 0); i < uploads.size(); i++) {
            Map<String, String> upload = uploads.get(i);
            String type = upload.getOrDefault("upload_type", "");
            String url = upload.get("url");
            if (type.equals("voice")) {
                user.put("voice", url);
            } else if (type.equals("material")) {
                takeMaterial(uid, upload);
            } else if (type.equals("p_0") || type.matches("v_[0-4]")) {
                Map<String, Object> item = find(media.media, uid, upload.getOrDefault("feed_id", ""));
                if (item == null && type.matches("v_[1-4]")) {
                    item = slot(media, uid, type);
                }
                if (item == null) {
                    item = media.addMedia(uid, type.equals("p_0") ? "image" : "video", url, "", 0);
                }
                item.put("content", url);
                item.put("title", upload.getOrDefault("title", ""));
                if (!type.equals("p_0")) {
                    item.put("slot", type);
                }
            }
        }
        taken.put(uid, uploads.size());
    }

    private void takeMaterial(String uid, Map<String, String> upload) {
        String type = upload.getOrDefault("type", "");
        String kind = type.startsWith("a_") ? "voice" : type.startsWith("v_") ? "video" : "photo";
        Map<String, Object> m = null;
        for (Map<String, Object> old : materials) {
            if (old.get("user_id").equals(uid) && old.get("id").equals(upload.get("verify_id"))) {
                m = old;
            }
        }
        if (m == null) {
            m = new LinkedHashMap<>();
            m.put("id", String.valueOf(nextId++));
            m.put("user_id", uid);
            materials.add(m);
        }
        m.put("kind", kind);
        m.put("type", type);
        m.put("content", upload.get("url"));
        m.put("duration", number(upload.get("duration")));
        m.put("title", upload.getOrDefault("title", ""));
        m.put("verified", 0);
    }

    private static Map<String, Object> find(List<Map<String, Object>> media, String uid, String id) {
        for (Map<String, Object> item : media) {
            if (item.get("user_id").equals(uid) && item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> slot(ProfileRoutes media, String uid, String slot) {
        for (Map<String, Object> item : media.media) {
            if (item.get("user_id").equals(uid) && slot.equals(item.get("slot"))) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> bean(Map<String, Object> item) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", item.get("id"));
        bean.put("type", item.get("type"));
        bean.put("content", item.get("content"));
        bean.put("poster", item.get("poster"));
        bean.put("title", item.get("title"));
        bean.put("status", "");
        bean.put("verified", 1);
        return bean;
    }

    private Object photoList(Backend.Request r) {
        Map<String, Object> me = r.me();
        String uid = (String) me.get("user_id");
        Map<String, Object> data = new LinkedHashMap<>();
        if (!isBlank(me.get("avatar"))) {
            Map<String, Object> avatar = new LinkedHashMap<>();
            avatar.put("id", "avatar");
            avatar.put("type", "image");
            avatar.put("content", me.get("avatar"));
            data.put("avatar", avatar);
        }
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> item : ProfileRoutes.of(backend).media) {
            if (item.get("user_id").equals(uid) && item.get("type").equals("image")) {
                photos.add(bean(item));
            }
        }
        data.put("photo_list", photos);
        Map<String, Object> main = slot(ProfileRoutes.of(backend), uid, "v_1");
        if (main != null) {
            data.put("main_video", bean(main));
        }
        data.put("voice", isBlank(me.get("voice")) ? "" : me.get("voice"));
        data.put("voice_duration", number(me.get("voice_duration")));
        boolean bare = photos.isEmpty() || isBlank(me.get("avatar"));
        data.put("show_profile_tip", bare ? 1 : 0);
        data.put("profile_tip", bare ? "上传头像和照片，让更多人认识你" : "");
        return data;
    }

    private Object feedDel(Backend.Request r) {
        String uid = (String) r.me().get("user_id");
        Map<String, Object> item = find(ProfileRoutes.of(backend).media, uid, r.get("feed_id"));
        if (item == null) {
            throw new Backend.Fail(100207, "内容不存在");
        }
        ProfileRoutes.of(backend).media.remove(item);
        return null;
    }

    /** The introduction slots (certain) and the other videos (diy) of the signed-in user. */
    private Object ownVideos(Backend.Request r) {
        String uid = (String) r.me().get("user_id");
        ProfileRoutes media = ProfileRoutes.of(backend);
        List<Map<String, Object>> certain = new ArrayList<>();
        for (int i = 0; i < videoSlots.size(); i++) {
            Map<String, Object> slot = new LinkedHashMap<>(videoSlots.get(i));
            Map<String, Object> mine = slot(media, uid, "v_" + (i + 2));
            if (mine != null) {
                slot.put("self", bean(mine));
            }
            certain.add(slot);
        }
        List<Map<String, Object>> diy = new ArrayList<>();
        for (Map<String, Object> item : media.media) {
            if (item.get("user_id").equals(uid) && item.get("type").equals("video")
                    && (item.get("slot") == null || "v_0".equals(item.get("slot")))) {
                diy.add(bean(item));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("certain", certain);
        data.put("diy", diy);
        return data;
    }

    // ---- tags, WeChat, prices ----

    /** The user's interest tags as TagBean (every kind a list). */
    private Map<String, Object> tags(Map<String, Object> user) {
        Map<String, Object> tag = new LinkedHashMap<>();
        for (String kind : TAG_KINDS) {
            Object list = user == null ? null : user.get("tag_" + kind);
            tag.put(kind, list == null ? new ArrayList<String>() : list);
        }
        return tag;
    }

    private Object tagUpdate(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (r.fields.containsKey("intro")) {
            List<String> intro = split(r.get("intro"));
            me.put("intro", intro);
            return intro.size();
        }
        for (String kind : TAG_KINDS) {
            if (r.fields.containsKey(kind)) {
                me.put("tag_" + kind, split(r.get(kind)));
                return null;
            }
        }
        throw new Backend.Fail(100208, "标签类型错误");
    }

    private Object wechatInfo(Backend.Request r) {
        Map<String, Object> me = r.me();
        String id = r.get("profile_user_id");
        if (!id.isEmpty() && !id.equals(me.get("user_id"))) {
            throw new Backend.Fail(100209, "只能查看自己的微信设置");
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("wechat", isBlank(me.get("wechat_account")) ? "" : String.valueOf(me.get("wechat_account")));
        data.put("price", String.valueOf(number(me.get("wechat_price"))));
        return data;
    }

    private Object priceList(Backend.Request r) {
        r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("voice_price_list", voicePrices);
        data.put("video_price_list", videoPrices);
        data.put("wechat_price_list", wechatPrices);
        data.put("message_price_list", messagePrices);
        return data;
    }

    private void price(Backend.Request r, String key, List<Integer> choices) {
        if (r.fields.containsKey(key) && !choices.contains(number(r.get(key)))) {
            throw new Backend.Fail(100210, "价格不在可选范围内");
        }
    }

    // ---- elite info and materials ----

    private Object eliteProfile(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"birthday", "city", "height", "nickname", "profession", "signature"}) {
            data.put(key, isBlank(me.get(key)) ? "" : String.valueOf(me.get(key)));
        }
        data.put("wechat", isBlank(me.get("wechat_account")) ? "" : String.valueOf(me.get("wechat_account")));
        Object intro = me.get("intro");
        data.put("intro_tags", intro instanceof List ? String.join(",", (List<String>) intro) : "");
        return data;
    }

    /** The elite basic info, all required, stored into the profile and put under review. */
    private Object submitEliteProfile(Backend.Request r) {
        Map<String, Object> me = r.me();
        for (String key : new String[]{"nickname", "birthday", "city", "height", "signature", "intro_tags", "wechat"}) {
            if (isBlank(r.get(key))) {
                throw new Backend.Fail(100211, "请完善基础信息");
            }
        }
        if (number(me.get("elite_profile")) == 0 && me.containsKey("elite_profile")) {
            throw new Backend.Fail(100212, "基础信息审核中");
        }
        for (String key : new String[]{"nickname", "city", "height", "signature"}) {
            me.put(key, r.get(key).trim());
        }
        if (!isBlank(r.get("profession"))) {
            me.put("profession", r.get("profession").trim());
        }
        me.put("birthday", r.get("birthday"));
        me.put("xingzuo", AuthRoutes.xingzuo(r.get("birthday")));
        me.put("wechat_account", r.get("wechat").trim());
        me.put("intro", split(r.get("intro_tags")));
        me.put("elite_profile", 0);
        return 1;
    }

    private Object eliteStatus(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profile", me.containsKey("elite_profile") ? number(me.get("elite_profile")) : -1);
        for (String[] kind : new String[][]{{"video", "video"}, {"photo", "photo"}, {"audio", "voice"}}) {
            data.put(kind[0], materialStatus((String) me.get("user_id"), kind[1]));
        }
        return data;
    }

    /** A kind's status: none -1; waiting 0 if any waits; else passed 1 if any passed; else rejected 2. */
    private int materialStatus(String uid, String kind) {
        int status = -1;
        for (Map<String, Object> m : materials) {
            if (m.get("user_id").equals(uid) && m.get("kind").equals(kind)) {
                int s = number(m.get("verified"));
                if (status == -1 || s == 0 || (s == 1 && status == 2)) {
                    status = s;
                }
            }
        }
        return status;
    }

    /** type 1 videos (SelfVideoListData), 0 photos, 2 voices (list of content/duration/verified). */
    private Object materialList(Backend.Request r) {
        String uid = (String) r.me().get("user_id");
        String type = r.get("type");
        String kind = type.equals("1") ? "video" : type.equals("2") ? "voice" : "photo";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : materials) {
            if (m.get("user_id").equals(uid) && m.get("kind").equals(kind)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.get("id"));
                item.put("content", m.get("content"));
                item.put("verified", m.get("verified"));
                if (kind.equals("video")) {
                    item.put("type", m.get("type"));
                    item.put("title", m.get("title"));
                    item.put("poster", "");
                } else {
                    // A photo is the main one (0, x:type p_0) or another (1); a voice is 2.
                    item.put("content_type", kind.equals("voice") ? 2 : "p_0".equals(m.get("type")) ? 0 : 1);
                    item.put("duration", m.get("duration"));
                }
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (kind.equals("video")) {
            List<Map<String, Object>> certain = new ArrayList<>();
            List<Map<String, Object>> diy = new ArrayList<>();
            for (int i = 0; i < videoSlots.size(); i++) {
                Map<String, Object> slot = new LinkedHashMap<>(videoSlots.get(i));
                for (Map<String, Object> item : list) {
                    if (("v_" + (i + 2)).equals(item.get("type"))) {
                        slot.put("self", item);
                    }
                }
                certain.add(slot);
            }
            for (Map<String, Object> item : list) {
                if (!String.valueOf(item.get("type")).matches("v_[2-4]")) {
                    diy.add(item);
                }
            }
            data.put("certain", certain);
            data.put("diy", diy);
        } else {
            data.put("list", list);
        }
        return data;
    }

    private Object materialDel(Backend.Request r) {
        String uid = (String) r.me().get("user_id");
        boolean removed = materials.removeIf(m -> m.get("user_id").equals(uid) && m.get("id").equals(r.get("verify_id")));
        if (!removed) {
            throw new Backend.Fail(100213, "素材不存在");
        }
        return 1;
    }

    // ---- gifts ----

    /** The gifts a user sent (sent) or got, by gift, most first. */
    private Object gifts(Backend.Request r, boolean sent) {
        r.me();
        Map<String, Object> user = backend.users.get(r.get("profile_user_id"));
        if (user == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        Map<String, Map<String, Object>> byGift = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> s : d.sentGifts) {
            if (s.get(sent ? "from" : "to").equals(user.get("user_id"))) {
                Map<String, Object> gift = null;
                for (Map<String, Object> g : d.gifts) {
                    if (g.get("id").equals(s.get("gift_id"))) {
                        gift = g;
                    }
                }
                if (gift == null) {
                    continue;
                }
                Map<String, Object> item = byGift.computeIfAbsent(String.valueOf(s.get("gift_id")), id -> new LinkedHashMap<>());
                item.put("gift_name", gift.get("name"));
                item.put("icon", gift.get("icon"));
                item.put("num", number(item.get("num")) + 1);
                total++;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(byGift.values());
        list.sort((a, b) -> number(b.get("num")) - number(a.get("num")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", (sent ? "送出的礼物" : "收到的礼物") + "（" + total + "）");
        data.put("total_num", total);
        data.put("list", list);
        return data;
    }

}
