// Stand-in for the app's API server: the sign-in, sign-up and own-profile paths.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * SMS codes are made per phone (Backend.smsCodes) and used up by a successful check. Every login
 * (phone or social) gives the user a new access token and drops the old one, so a device still
 * holding the old one is refused with 18001004 ("logged in on another device").
 */
public class AuthRoutes {

    /** The code the invitation screen sends when the user skips it. */
    static final String SKIP_CODE = "123456";

    private static final Random RANDOM = new Random();
    private static final String[] XINGZUO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] XINGZUO_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** UserInfoData properties that are copied from the stored user as they are. */
    private static final List<String> PROFILE_KEYS = Arrays.asList("age", "avatar", "birthday", "chat_price", "city",
            "display", "dongdong", "education", "gender", "height", "hometown", "intro", "is_pay", "nickname",
            "online_time", "pack_tag", "profession", "score", "self_intro", "self_vip", "signature", "status", "tag",
            "tag_desc", "user_id", "verified", "verify_tag", "video_accept", "video_price", "vip", "voice",
            "voice_accept", "voice_duration", "wechat_account", "xingzuo");
    /** user/update_profile fields stored under their own name. */
    private static final List<String> TEXT_FIELDS = Arrays.asList("avatar", "profession", "college", "age",
            "education", "city", "wechat_account", "height", "hometown", "self_intro", "voice", "signature");

    static void install(Backend b) {
        b.route("captcha/register", r -> {
            String phone = r.get("phone");
            checkPhone(phone);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(phone, code);
            // No text message is sent here, unlike the real server, which delivers the code to the
            // phone by SMS; the code is only printed to standard output and kept in smsCodes until
            // a check uses it up.
            System.out.println("SMS " + phone + ": " + code);
            return null;
        });
        b.route("captcha/verify", r -> {
            useCode(b, r.get("phone"), r.get("captcha"));
            return null;
        });
        b.route("auth/register", r -> {
            String phone = r.get("username");
            checkPhone(phone);
            useCode(b, phone, r.get("captcha"));
            boolean isNew = b.users.values().stream().noneMatch(u -> phone.equals(u.get("phone")));
            Map<String, Object> user = b.userByPhone(phone);
            if (isNew && !r.get("referrer").isEmpty()) {
                user.put("referrer", r.get("referrer"));
            }
            return login(b, user);
        });
        b.route("auth/social_auth", r -> {
            String key = "social_" + r.get("plat_type");
            String openid = r.get("openid");
            if (openid.isEmpty()) {
                throw new Backend.Fail(100003, "授权信息不完整");
            }
            Map<String, Object> user = null;
            for (Map<String, Object> u : b.users.values()) {
                if (openid.equals(u.get(key))) {
                    user = u;
                }
            }
            if (user == null) {
                if (!r.fields.containsKey("username")) {
                    // A new social account: no dongdong yet, the app asks for a phone to bind.
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("dongdong", "");
                    return data;
                }
                String phone = r.get("username");
                checkPhone(phone);
                useCode(b, phone, r.get("captcha"));
                user = b.userByPhone(phone);
                user.put(key, openid);
                if (isEmpty(user.get("nickname"))) {
                    user.put("nickname", r.get("nickname"));
                }
                if (isEmpty(user.get("avatar"))) {
                    user.put("avatar", r.get("avatar"));
                }
            }
            return login(b, user);
        });
        b.route("auth/logout", r -> {
            Object me = r.me().get("user_id");
            b.tokens.values().removeIf(me::equals);
            return null;
        });
        b.route("user/bind_phone", r -> {
            Map<String, Object> me = r.me();
            String phone = r.get("phone");
            checkPhone(phone);
            for (Map<String, Object> u : b.users.values()) {
                if (u != me && phone.equals(u.get("phone"))) {
                    throw new Backend.Fail(100004, "该手机号已被其他账号绑定");
                }
            }
            useCode(b, phone, r.get("captcha"));
            me.put("phone", phone);
            return null;
        });
        b.route("user/set_invitation_code", r -> {
            Map<String, Object> me = r.me();
            String code = r.get("invitation_code").trim();
            Map<String, String> data = new LinkedHashMap<>();
            // Either way the code is kept as pre_frist_ddid, as the app keeps it (savePreAgent).
            if (SKIP_CODE.equals(code)) {
                data.put("info", "已跳过邀请码");
            } else {
                Map<String, Object> inviter = null;
                for (Map<String, Object> u : b.users.values()) {
                    if (u != me && code.equals(dongdong(u))) {
                        inviter = u;
                    }
                }
                if (inviter == null) {
                    throw new Backend.Fail(100005, "邀请码不存在");
                }
                me.put("inviter", inviter.get("user_id"));
                data.put("info", "已绑定推荐人 " + inviter.get("nickname"));
            }
            me.put("is_agent", "1");
            me.put("pre_frist_ddid", code);
            return data;
        });
        b.route("user/update_profile", r -> {
            Map<String, Object> me = r.me();
            if (!r.get("profile_user_id").isEmpty() && !r.get("profile_user_id").equals(me.get("user_id"))) {
                throw new Backend.Fail(100006, "只能修改自己的资料");
            }
            if (r.fields.containsKey("nickname")) {
                String nickname = r.get("nickname").trim();
                if (nickname.isEmpty()) {
                    throw new Backend.Fail(100007, "昵称不能为空");
                }
                me.put("nickname", nickname);
            }
            if (r.fields.containsKey("modify_gender")) {
                String gender = r.get("modify_gender");
                if (!gender.equals("0") && !gender.equals("1")) {
                    throw new Backend.Fail(100008, "性别无效");
                }
                me.put("gender", Integer.parseInt(gender));
            }
            for (String field : TEXT_FIELDS) {
                if (r.fields.containsKey(field)) {
                    me.put(field, r.get(field));
                }
            }
            if (r.fields.containsKey("birthday")) {
                String birthday = r.get("birthday");
                me.put("xingzuo", xingzuo(birthday));
                me.put("birthday", birthday);
                me.put("age", String.valueOf(age(birthday)));
            }
            if (r.fields.containsKey("intro")) {
                me.put("intro", new ArrayList<>(Arrays.asList(r.get("intro").split(","))));
            }
            return null;
        });
        b.route("xcx/costellate", r -> {
            // type 2, op_type 2: the constellation of a birthday (the radar, op_type 3, is DiscoverRoutes').
            r.me();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("my_info", xingzuo(r.get("birthday")));
            return data;
        });
        b.route("user/profile", r -> {
            if (r.fields.containsKey("easemob_accounts")) {
                List<Object> list = new ArrayList<>();
                for (String account : r.get("easemob_accounts").split(",")) {
                    for (Map<String, Object> u : b.users.values()) {
                        if (account.trim().equals(u.get("easemob_username"))) {
                            list.add(profile(b, u));
                        }
                    }
                }
                return list;
            }
            String id = r.get("profile_user_id");
            Map<String, Object> user = id.isEmpty() ? r.me() : b.users.get(id);
            if (user == null) {
                throw new Backend.Fail(100009, "用户不存在");
            }
            return profile(b, user);
        });
    }

    /** The stored user as UserInfoData. */
    public static Map<String, Object> profile(Backend b, Map<String, Object> user) {
        dongdong(user);
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : PROFILE_KEYS) {
            if (user.get(key) != null) {
                data.put(key, user.get(key));
            }
        }
        data.put("easemob_account", user.get("easemob_username"));
        return data;
    }

    /** A new login of this user: a new token (the old one stops working) and the LoginData answer. */
    public static Map<String, Object> login(Backend b, Map<String, Object> user) {
        b.tokens.values().removeIf(id -> id.equals(user.get("user_id")));
        String token = UUID.randomUUID().toString();
        b.tokens.put(token, (String) user.get("user_id"));
        user.put("access_token", token);
        user.put("refresh_token", UUID.randomUUID().toString());
        user.put("login_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        data.put("refresh_token", user.get("refresh_token"));
        data.put("user_id", user.get("user_id"));
        data.put("dongdong", dongdong(user));
        data.put("nickname", user.get("nickname"));
        data.put("avatar", user.get("avatar"));
        data.put("phone", user.get("phone"));
        data.put("gender", user.get("gender"));
        data.put("xingzuo", user.get("xingzuo"));
        data.put("vip", user.get("vip") == null ? 0 : user.get("vip"));
        data.put("is_agent", Integer.parseInt(String.valueOf(user.get("is_agent"))));
        data.put("pre_frist_ddid", user.get("pre_frist_ddid") == null ? 0 : Integer.parseInt(String.valueOf(user.get("pre_frist_ddid"))));
        data.put("is_show_skip", "1");
        data.put("reg_send", "0");
        // The service account the invitation screen shows: the WeChat id of the operator's customer-service user.
        Map<String, Object> kefu = ChatRoutes.of(b).kefu;
        data.put("we_chat", kefu == null ? "" : Backend.text(kefu.get("wechat_account")));
        // A user without a nickname fills in the whole profile; one who brought a name (social) only picks a gender.
        data.put("jump_type", isEmpty(user.get("nickname")) ? 2 : 1);
        Map<String, Object> easemob = new LinkedHashMap<>();
        easemob.put("username", user.get("easemob_username"));
        easemob.put("password", user.get("easemob_password"));
        data.put("easemob", easemob);
        return data;
    }

    /** The user's public number (its id), also the invitation code others type in. */
    static String dongdong(Map<String, Object> user) {
        if (isEmpty(user.get("dongdong"))) {
            user.put("dongdong", user.get("user_id"));
        }
        return (String) user.get("dongdong");
    }

    static String xingzuo(String birthday) {
        String[] parts = birthday.split("-");
        if (parts.length != 3) {
            throw new Backend.Fail(100010, "生日格式错误");
        }
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        return XINGZUO[day < XINGZUO_START[month - 1] ? month - 1 : month];
    }

    private static int age(String birthday) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int age = Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4));
        return today.substring(5).compareTo(birthday.substring(5)) < 0 ? age - 1 : age;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail(100001, "手机号格式错误");
        }
    }

    /** Checks the SMS code sent to this phone and uses it up. */
    private static void useCode(Backend b, String phone, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) {
            throw new Backend.Fail(100002, "验证码错误");
        }
        b.smsCodes.remove(phone);
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }
}
