// Stand-in for the API server's start-up paths (LocationActivity): the app configuration, the tip that asks to
// switch location on, the operator's cities and the city of a location fix.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Everything here is what the operator set: the configuration, the tips and the cities. The
 * configuration's customer-service account is the one {@link ChatRoutes#kefu} holds.
 */
public class StartRoutes {
    private static final Map<Backend, StartRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** The app configuration's sections (moment, text, act_box, match_info, chat, girlmall, menu, act_center). */
    public final Map<String, Object> conf = new LinkedHashMap<>();
    /** The tips that ask to switch location on, by check/locate type ("" at start-up, "im" in a chat): is_show, title, text. */
    public final Map<String, Map<String, Object>> locateTips = new LinkedHashMap<>();
    /** The cities where the app is run: id, city, district (a list of id, name); id "0" is the entry for other cities. */
    public final List<Map<String, Object>> cities = new ArrayList<>();

    private StartRoutes(Backend backend) {
        this.backend = backend;
    }

    public static synchronized StartRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        StartRoutes s = new StartRoutes(b);
        synchronized (StartRoutes.class) {
            ALL.put(b, s);
        }
        b.route("app/conf", r -> s.conf());
        b.route("check/locate", r -> {
            Map<String, Object> tip = s.locateTips.get(r.get("type"));
            if (tip != null) {
                return tip;
            }
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("is_show", 0);
            return none;
        });
        b.route("girlmall/city/list", r -> s.cities);
        b.route("v2/radar/locate", s::locate);
    }

    /** The configuration, its chat section naming the customer-service account. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> conf() {
        Map<String, Object> data = new LinkedHashMap<>(conf);
        Map<String, Object> kefu = ChatRoutes.of(backend).kefu;
        if (kefu != null) {
            Map<String, Object> chat = new LinkedHashMap<>();
            if (conf.get("chat") instanceof Map) {
                chat.putAll((Map<String, Object>) conf.get("chat"));
            }
            chat.put("kefu_easemob", kefu.get("easemob_username"));
            chat.put("kefu_name", kefu.get("nickname"));
            chat.put("kefu_avatar", Backend.text(kefu.get("avatar")));
            data.put("chat", chat);
        }
        return data;
    }

    /** A fix's city is established where the operator runs the app: its id and name, and the fix's district. */
    private Object locate(Backend.Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_established", 0);
        for (Map<String, Object> city : cities) {
            String name = Backend.text(city.get("city"));
            if (!"0".equals(city.get("id")) && !name.isEmpty() && r.get("locate_city").startsWith(name)) {
                data.put("is_established", 1);
                data.put("city", name);
                data.put("city_id", city.get("id"));
                data.put("area", r.get("locate_area"));
            }
        }
        return data;
    }
}
