// Stand-in for com.cocosw.favor.FavorAdapter (Favor library, not served): a Proxy over the default SharedPreferences.
package com.cocosw.favor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Each method of the interface needs @Favor(key). A method without arguments reads the key, typed by
 * its return type, with @Default as the value when the key is absent; a method with one argument
 * writes it, by commit() when it carries @Commit and by apply() otherwise.
 */
public class FavorAdapter {
    private final SharedPreferences sp;

    private FavorAdapter(SharedPreferences sp) {
        this.sp = sp;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Favor favor = method.getAnnotation(Favor.class);
                    if (favor == null) {
                        throw new IllegalStateException("No @Favor on " + method.getName());
                    }
                    if (args == null || args.length == 0) {
                        return read(method, favor.value());
                    }
                    write(method, favor.value(), args[0]);
                    return null;
                });
    }

    private Object read(Method method, String key) {
        Default def = method.getAnnotation(Default.class);
        String d = def == null ? null : def.value();
        Class<?> type = method.getReturnType();
        if (type == boolean.class || type == Boolean.class) {
            return sp.getBoolean(key, d != null && Boolean.parseBoolean(d));
        } else if (type == int.class || type == Integer.class) {
            return sp.getInt(key, d == null || d.isEmpty() ? 0 : Integer.parseInt(d));
        } else if (type == long.class || type == Long.class) {
            return sp.getLong(key, d == null || d.isEmpty() ? 0L : Long.parseLong(d));
        } else if (type == float.class || type == Float.class) {
            return sp.getFloat(key, d == null || d.isEmpty() ? 0f : Float.parseFloat(d));
        }
        return sp.getString(key, d);
    }

    private void write(Method method, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        if (method.isAnnotationPresent(Commit.class)) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FavorAdapter build() {
            return new FavorAdapter(PreferenceManager.getDefaultSharedPreferences(context));
        }
    }
}
