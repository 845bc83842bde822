package com.bradatix.zhiyu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenviren.network.share.Share;

import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would: the backend stand-in, waiting for answers, following screens. */
public class AppDriver {

    public final Backend backend;

    public AppDriver() throws Exception {
        // Static state that outlives a test in this JVM: ButterKnife's click debouncer, whose
        // re-enabling may still be queued from the last test, and the default EventBus, which
        // still holds the last test's screens.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        backend = Backend.start();
        Share.get().saveWebUrl(backend.url());
    }

    /** A registered user with this nickname and gender (0 girl, 1 boy). */
    public Map<String, Object> user(String phone, String nickname, int gender) {
        Map<String, Object> user = backend.userByPhone(phone);
        user.put("nickname", nickname);
        user.put("gender", gender);
        return user;
    }

    public static String id(Map<String, Object> user) {
        return (String) user.get("user_id");
    }

    public void stop() {
        backend.stop();
    }

    /** A stored login as LoginActivity leaves it, past the invitation step: the splash then opens the main screen. */
    public static void signIn(Map<String, Object> user) {
        Share.get().saveAccessToken((String) user.get("access_token"));
        Share.get().saveUserUid((String) user.get("user_id"));
        if (user.get("gender") instanceof Integer) {
            Share.get().saveUserGender((Integer) user.get("gender"));
        }
        Share.get().saveIsAgent("1");
        Share.get().saveIsFirstStart(false);
    }

    /** The IM login that the main screen makes. */
    public static void imLogin(Map<String, Object> user) {
        EMClient.getInstance().login((String) user.get("easemob_username"), (String) user.get("easemob_password"), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Runs the main looper, with time passing, until the condition holds (at most 10 s of real time). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        for (int i = 0; i < 1000 && System.currentTimeMillis() < end && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits for the screen to start another one, and takes the intent it started with. */
    public static Intent started(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the screen to start another one, then opens that one. */
    public static Activity next(Activity screen) throws Exception {
        Intent intent = started(screen);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A signed-in user's start, with no city to pick on the start-up screen. */
    public static ActivityController<MainNewV180Activity> mainScreen() throws Exception {
        return mainScreen(location -> {
        });
    }

    /**
     * A signed-in user's start: the splash opens the main screen, which passes through
     * LocationActivity once per start of the app; the user does there what atLocation does, and
     * it hands back to the main screen.
     */
    public static ActivityController<MainNewV180Activity> mainScreen(Consumer<Activity> atLocation) throws Exception {
        Intent intent = started(launch(SplashActivity.class));
        ActivityController<MainNewV180Activity> main = Robolectric.buildActivity(MainNewV180Activity.class, intent).setup();
        Intent location = shadowOf(main.get()).getNextStartedActivity();
        if (location != null) {
            ActivityController<LocationActivity> screen = Robolectric.buildActivity(LocationActivity.class, location).setup();
            main.pause().stop();
            atLocation.accept(screen.get());
            Intent back = started(screen.get());
            // It closes itself as it hands back.
            screen.pause().stop().destroy();
            main.newIntent(back).restart().resume();
            ShadowLooper.idleMainLooper();
        }
        return main;
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts in one part of a screen, as far as it and its parts are visible (a page off screen counts). */
    public static List<String> texts(View part) {
        List<String> texts = new ArrayList<>();
        collect(part, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The cell of the main screen's bottom bar with this title (child 1 is its red dot). */
    public static ViewGroup tab(Activity main, String title) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) bar.getChildAt(i);
            if (((TextView) cell.getChildAt(0)).getText().toString().equals(title)) {
                return cell;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    public static void clickTab(Activity main, String title) {
        tab(main, title).performClick();
    }

    /** Waits until the screen shows all the texts. */
    public static void see(Activity screen, String... texts) {
        try {
            await(() -> texts(screen).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("wanted " + Arrays.asList(texts) + " in " + texts(screen)
                    + " (toast " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /** Waits until the latest toast says the text. */
    public static void toast(String text) {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("wanted toast " + text + ", last " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Clicks the shown text, on the screen or else in a shown dialog, or the nearest part around it that takes clicks. */
    public static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(screen));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown text view with exactly this text. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the view with this id in the latest dialog, while it shows; else null. */
    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(id) == null) {
            return null;
        }
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text of the screen's text view with this id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list's row at this position, laid out. */
    public static View cell(Activity screen, RecyclerView list, int position) {
        View[] cell = new View[1];
        // A reload may still be on its way to the list: lay it out until the row is there.
        await(() -> {
            list.scrollToPosition(position);
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            cell[0] = holder == null ? null : holder.itemView;
            return cell[0] != null;
        });
        return cell[0];
    }

    /** The wheels of a picker, in layout order. */
    public static List<NumberPicker> wheels(View view) {
        List<NumberPicker> wheels = new ArrayList<>();
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return wheels;
    }

    /** Turns the wheel to the text, as a user's swipe does. */
    public static void spin(NumberPicker wheel, String text) {
        int old = wheel.getValue();
        int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        if (value < 0) {
            throw new AssertionError("no " + text + " on the wheel");
        }
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity screen, File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
